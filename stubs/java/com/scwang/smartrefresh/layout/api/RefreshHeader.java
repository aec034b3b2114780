// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh), not served: header shown while refreshing.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();
}
