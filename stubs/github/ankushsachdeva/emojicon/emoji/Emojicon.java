package github.ankushsachdeva.emojicon.emoji;

/**
 * Stand-in for the emojicon library's Emojicon, which no registry serves: one emoji, held as the
 * text of its code point.
 */
public class Emojicon {
    private final String emoji;

    public Emojicon(int codePoint) {
        emoji = new String(Character.toChars(codePoint));
    }

    public String getEmoji() {
        return emoji;
    }
}
