/*
 * Stacks one text line for a filter word's name and one smaller line for each of its options,
 * sized by the shared config.
 */
package com.bytedance.sdk.openadsdk.filter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.FilterWord;

/** One filter word: its name, then one line per second option. */
public class FilterItemView extends LinearLayout {

    public FilterItemView(Context context, FilterWord word, FilterConfig config) {
        super(context);
        setOrientation(VERTICAL);
        // Sizes are in scaled pixels: the large style gives 18 for the name and 16 for each
        // option, the normal style 14 and 12.
        float size = config.isLargeStyle() ? 18.0f : 14.0f;
        addText(word.getName(), size);
        for (FilterWord option : word.getOptions()) {
            addText(option.getName(), size - 2.0f);
        }
    }

    private void addText(String text, float size) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(size);
        addView(view);
    }
}
