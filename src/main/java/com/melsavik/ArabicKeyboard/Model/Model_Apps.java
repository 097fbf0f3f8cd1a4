package com.melsavik.ArabicKeyboard.Model;

/**
 * One theme thumbnail of ThemesAct: its drawable and whether it is the chosen theme.
 */
public class Model_Apps {
    private int image_resouce;
    private boolean boolean_selected;

    public int getimage_resouce() {
        return image_resouce;
    }

    public void setimage_resouce(int image_resouce) {
        this.image_resouce = image_resouce;
    }

    public boolean isBoolean_selected() {
        return boolean_selected;
    }

    public void setBoolean_selected(boolean boolean_selected) {
        this.boolean_selected = boolean_selected;
    }
}
