/*
 * Shows the given emojis in an eight-column grid of centred text cells, reusing recycled cells,
 * and passes the tapped emoji to the listener set on it, if one is set at that moment.
 */
package github.ankushsachdeva.emojicon;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import github.ankushsachdeva.emojicon.emoji.Emojicon;

/**
 * Stand-in for the emojicon library's grid, which no registry serves: a GridView of emojis that
 * reports the tapped one to its OnEmojiconClickedListener.
 */
public class EmojiconGridView extends GridView {

    public interface OnEmojiconClickedListener {
        void onEmojiconClicked(Emojicon emojicon);
    }

    private OnEmojiconClickedListener listener;

    public EmojiconGridView(Context context, final Emojicon[] emojicons) {
        super(context);
        setNumColumns(8);
        setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return emojicons.length;
            }

            @Override
            public Object getItem(int position) {
                return emojicons[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView cell = convertView == null ? new TextView(parent.getContext()) : (TextView) convertView;
                cell.setGravity(Gravity.CENTER);
                cell.setTextSize(26);
                cell.setText(emojicons[position].getEmoji());
                return cell;
            }
        });
        setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) listener.onEmojiconClicked(emojicons[position]);
        });
    }

    public void setOnEmojiconClickedListener(OnEmojiconClickedListener listener) {
        this.listener = listener;
    }
}
