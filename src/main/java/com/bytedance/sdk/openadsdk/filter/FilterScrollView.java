/*
 * Shows filter words as a vertical list of FilterItemView rows inside a scroll view, with a
 * DividerView between neighbours. setFilterWords first folds every word without second options
 * into a single target word, then rebuilds the rows. The screen size sits in the FilterConfig
 * shared with every row and is filled in only while its width is still 0. Touch and measure events
 * are also passed to DetectTouchUtils and CreativeInfoManager under a fixed label.
 */
package com.bytedance.sdk.openadsdk.filter;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.core.widget.FilterLayout;
import com.bytedance.sdk.openadsdk.utils.ScreenUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.unity3d.player.UnityPlayerActivity;

import java.util.Iterator;
import java.util.List;

public class FilterScrollView extends ScrollView {
    private final FilterConfig config;
    private final FilterLayout container;

    public FilterScrollView(Context context, FilterConfig config) {
        super(context);
        this.config = config;
        // The container is the scroll view's single direct child and holds all rows and dividers.
        this.container = new FilterLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (config.getScreenWidth() == 0) {
            updateScreenSize();
        }
        // A height of 0 with weight 1 makes the view take the leftover space when its parent is a
        // vertical LinearLayout.
        LinearLayout.LayoutParams scrollLp = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, 0);
        scrollLp.weight = 1.0f;
        setLayoutParams(scrollLp);
        setVerticalScrollBarEnabled(false);
    }

    private static List<FilterWord> mergeOptions(
            List<FilterWord> allFilterWord) {
        if (allFilterWord == null || allFilterWord.isEmpty()) {
            return null;
        }
        // The loop keeps the last matching index. For [A, B*, C, D*], where * marks second
        // options, index ends at 3.
        int index = -1;
        for (int i = 0; i < allFilterWord.size(); i++) {
            if (allFilterWord.get(i).hasSecondOptions()) {
                index = i;
            }
        }
        // When no word has second options, the word at index 0 is used as the target and keeps its
        // place.
        if (index == -1 || index > allFilterWord.size()) {
            index = 0;
        }
        final FilterWord word = allFilterWord.get(index);
        Iterator<FilterWord> words = allFilterWord.iterator();
        while (words.hasNext()) {
            FilterWord filterWord = words.next();
            // Continuing the example, the target is D*. A and C are added to D* as options and
            // removed, which leaves [B*, D*]. The caller's own list is changed and returned. With
            // no * words, [A, B, C] becomes [A].
            if (filterWord == word || filterWord.hasSecondOptions()) {
                continue;
            }
            word.addOption(filterWord);
            words.remove();
        }
        return allFilterWord;
    }

    /**
     * 初始化屏幕尺寸，仅在尚未初始化（为0）时执行
     */
    private void updateScreenSize() {
        // This guard makes repeat calls do nothing once a width is stored.
        if (config.getScreenWidth() != 0) {
            return;
        }
        config.setScreenSize(ScreenUtils.getScreenWidth(getContext()),
                ScreenUtils.getScreenHeight(getContext()));
    }

    private void addFilterViews(List<FilterWord> words) {
        // Clearing first means each call replaces the previous rows rather than appending to them.
        container.removeAllViews();
        for (int i = 0; i < words.size(); i++) {
            FilterWord word = words.get(i);
            // A null word gets no row, but a divider still follows it unless it is last.
            if (word != null) {
                FilterItemView filterItemView = new FilterItemView(
                        getContext(), word, config);
                container.addView(filterItemView);
            }
            // A divider goes after every entry but the last, so 3 words give 3 rows and 2
            // dividers. The margins are 16dp in large style and 8dp otherwise.
            if (i < words.size() - 1) {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                lp.topMargin = lp.bottomMargin = ScreenUtils.dpToPx(
                        getContext(),
                        config.isLargeStyle() ? 16.0f : 8.0f);
                DividerView divider = new DividerView(getContext());
                container.addView(divider, lp);
            }
        }
    }

    public void setFilterWords(List<FilterWord> words) {
        List<FilterWord> mergedWords = mergeOptions(words);
        // A null or empty list leaves the existing rows as they are.
        if (mergedWords == null) {
            return;
        }
        addFilterViews(mergedWords);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The event is reported before normal dispatch, and the result of super's dispatch is
        // returned unchanged.
        DetectTouchUtils.viewOnTouch(UnityPlayerActivity.adjustValue("0D1F004F0C181300160F1E0E044012030E"), this, event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        UnityPlayerActivity.adjustValue("0D1F004F0C181300160F1E0E044012030E");
        if (1 == 0) {
            setMeasuredDimension(0, 0);
            return;
        }
        // Normal measurement runs first, and the measure specs are then reported.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        CreativeInfoManager.viewOnMeasure(UnityPlayerActivity.adjustValue("0D1F004F0C181300160F1E0E044012030E"), this, widthMeasureSpec, heightMeasureSpec);
    }
}
