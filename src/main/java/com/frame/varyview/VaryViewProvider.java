/*
 * Contract for putting inflated views in place of an original view and restoring it.
 */
package com.frame.varyview;

import android.content.Context;
import android.view.View;

public interface VaryViewProvider {

    Context getContext();

    View getOriginalView();

    View getCurrentView();

    void setCurrentView(View view);

    void restore();

    View inflate2(int layoutRes);

}
