/*
 * Builds a FilterScrollView from a FilterConfig inside Robolectric and checks how setFilterWords
 * turns filter words into rows in the view's first child. Words that have options each get their
 * own row, and dividers separate the rows. Later calls replace the rows, except when the list is
 * null or empty.
 */
package com.bytedance.sdk.openadsdk.filter;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.FilterWord;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FilterScrollViewTest {

    /**
     * Builds a FilterWord that has one child FilterWord per option, added in the given order; with
     * no options the word has none.
     */
    private static FilterWord word(String name, String... options) {
        FilterWord w = new FilterWord(name);
        for (String o : options) {
            w.addOption(new FilterWord(o));
        }
        return w;
    }

    /**
     * Joins the text of every child with a ';' after each one, so a row reading B then b1 gives
     * "B;b1;"; a child that is not a TextView throws ClassCastException.
     */
    private static String texts(ViewGroup item) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < item.getChildCount(); i++) {
            sb.append(((TextView) item.getChildAt(i)).getText()).append(';');
        }
        return sb.toString();
    }

    @Test
    public void wordsMergedAndLaidOutWithDividers() {
        Context ctx = RuntimeEnvironment.getApplication();
        FilterConfig config = new FilterConfig(true);
        FilterScrollView view = new FilterScrollView(ctx, config);
        // Building the view fills in the config's screen width from the display metrics.
        assertEquals(ctx.getResources().getDisplayMetrics().widthPixels, config.getScreenWidth());
        // The rows are read from the view's first child; the calls below assert on this group's
        // children.
        ViewGroup list = (ViewGroup) view.getChildAt(0);

        // Traced: B and D have options, so each starts a row; A and C have none and are appended
        // after D's option, giving row, divider, row.
        view.setFilterWords(new ArrayList<>(Arrays.asList(word("A"), word("B", "b1"), word("C"), word("D", "d1"))));
        assertEquals(3, list.getChildCount());
        assertEquals("B;b1;", texts((FilterItemView) list.getChildAt(0)));
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ((DividerView) list.getChildAt(1)).getLayoutParams();
        // 16 dp rounded to the nearest pixel; at density 1.0 this is 16, which the divider must
        // use for both top and bottom margins.
        int px = (int) (16 * ctx.getResources().getDisplayMetrics().density + 0.5f);
        assertEquals(px + " " + px, lp.topMargin + " " + lp.bottomMargin);
        assertEquals("D;d1;A;C;", texts((FilterItemView) list.getChildAt(2)));
        // With no second options anywhere, the first word takes the others.
        view.setFilterWords(new ArrayList<>(Arrays.asList(word("A"), word("C"))));
        assertEquals("A;C;", texts((FilterItemView) list.getChildAt(0)));

        // A new list replaces the items; null or empty lists leave them.
        view.setFilterWords(new ArrayList<>(Arrays.asList(word("E", "e1"))));
        // A single row is built with no divider, and no row is left from the earlier call.
        assertEquals(1, list.getChildCount());
        view.setFilterWords(null);
        view.setFilterWords(new ArrayList<FilterWord>());
        assertEquals(1, list.getChildCount());
    }
}
