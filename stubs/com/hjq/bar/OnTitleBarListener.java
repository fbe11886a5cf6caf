// Stands in for TitleBar's listener (com.hjq.bar), not served on Maven Central: callers override
// onLeftClick, and one calls the default through OnTitleBarListener.super, so it is a default method.
package com.hjq.bar;

public interface OnTitleBarListener {
    default void onLeftClick(TitleBar titleBar) {
    }
}
