package com.welsafen.sanskaar.navigation;

import android.graphics.drawable.Drawable;

/**
 * One drawer row: its text and the icon shown before it.
 */
public class NavigationItem {

    private String mText;
    private Drawable mDrawable;

    public NavigationItem(String text, Drawable drawable) {
        mText = text;
        mDrawable = drawable;
    }

    public String getText() {
        return mText;
    }

    public Drawable getDrawable() {
        return mDrawable;
    }
}
