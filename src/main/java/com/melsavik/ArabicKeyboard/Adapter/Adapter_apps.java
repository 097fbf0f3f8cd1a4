/*
 * Shows each Model_Apps as one grid_rowlayout row whose image is the model's drawable and whose
 * check box mirrors the model's selected flag. A tap on either view calls select with the holder's
 * position at tap time. select writes the choice to three preference stores, clears every model's
 * flag, sets the tapped one, and rebinds the whole list so each check box follows the flags.
 */
package com.melsavik.ArabicKeyboard.Adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.melsavik.ArabicKeyboard.Model.Model_Apps;
import com.melsavik.ArabicKeyboard.R;
import com.melsavik.ArabicKeyboard.ThemesAct;
import com.melsavik.ArabicKeyboard.Utils.My_Shared;

import java.util.ArrayList;

/**
 * The theme grid of ThemesAct. A tap on a thumbnail or its check box saves that theme the way
 * ThemesAct.ImageAdapter does and leaves only that item selected; the models' flags, not the
 * selected index given to the constructor, say which item is checked.
 */
public class Adapter_apps extends RecyclerView.Adapter<Adapter_apps.ViewHolder> {

    /**
     * Used for preferences and resources in select; inflation and the toast use themesAct instead.
     */
    private final Context mContext;
    /**
     * Held by reference, so select changes the flags in the caller's own list.
     */
    private final ArrayList<Model_Apps> imgs_array;
    private final ThemesAct themesAct;

    public Adapter_apps(Context context, ArrayList<Model_Apps> arrayList, ThemesAct themesAct, int selected) {
        this.mContext = context;
        this.imgs_array = arrayList;
        this.themesAct = themesAct;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new ViewHolder(LayoutInflater.from(themesAct).inflate(R.layout.grid_rowlayout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.icon.setImageResource(imgs_array.get(position).getimage_resouce());
        // The check box reflects only the model flag, so the check moves only when the list is
        // rebound after select.
        holder.check_box.setChecked(imgs_array.get(position).isBoolean_selected());
    }

    @Override
    public int getItemCount() {
        return imgs_array.size();
    }

    private void select(int position) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        String themeKey = mContext.getResources().getString(R.string.theme_pref);
        // The drawable id goes to ThemesAct.picturePathPref under picturePath, while the position
        // goes to the default preferences under theme_pref; the My_Shared call below writes that
        // same key and value to the same default store again.
        ThemesAct.picturePathPref.edit().putInt("picturePath", imgs_array.get(position).getimage_resouce()).apply();
        preferences.edit().putInt(themeKey, position).apply();
        My_Shared.getInstance().saveIntToPreferences(themeKey, position, mContext);
        My_Shared.getInstance().saveBooleanToPreferences(mContext.getResources().getString(R.string.theme_selected_pref), true, mContext);

        // Clearing every flag first leaves exactly one selected item; for example, tapping
        // position 3 after position 1 leaves only 3 true.
        for (int i = 0; i < imgs_array.size(); i++) {
            imgs_array.get(i).setBoolean_selected(false);
        }
        imgs_array.get(position).setBoolean_selected(true);
        // A full rebind, because both the previously checked row and the new one change.
        notifyDataSetChanged();
        Toast.makeText(themesAct, "Theme Selected  ", Toast.LENGTH_LONG).show();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final CheckBox check_box;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_image);
            check_box = itemView.findViewById(R.id.chekboz);
            // getAdapterPosition is read when the tap happens, so a holder reused for another row
            // selects that row.
            icon.setOnClickListener(v -> select(getAdapterPosition()));
            check_box.setOnClickListener(v -> select(getAdapterPosition()));
        }
    }
}
