// Stand-in for MZBannerView (com.zhouwei.mzbanner), not served: makes one holder per page.
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
