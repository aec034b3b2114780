/*
 * Views implementing this hand over their Context and launching Intent, and receive the image URL
 * list and start index for the pager.
 */
package cn.valbelia.yiliubakgj.friendcircl.view;

import android.content.Context;
import android.content.Intent;

import java.util.List;

public interface ImageBrowseView {
    /**
     *  给viewpager设置适配器
     * @param imgs 图片url集合
     * @param position 点击图片的position
     */
    void setImageBrowse(List<String> imgs, int position);

    Context getMyContext();
    Intent getDataIntent();
}
