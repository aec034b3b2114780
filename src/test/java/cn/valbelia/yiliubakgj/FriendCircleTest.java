/*
 * Opens the friend circle from the home icons and checks the post list served by the stub. The
 * first test checks a 10-post first page, a download that raises the shown count and keeps it
 * after a refresh, a load-more that appends 2 posts, and a video post whose cover opens the
 * player. The second test makes the first load fail and checks that load more still brings in
 * posts.
 */
package cn.valbelia.yiliubakgj;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import cn.valbelia.yiliubakgj.friendcircl.FriendCircleActivity;
import cn.valbelia.yiliubakgj.friendcircl.VideoViewActivity;
import stub.host.Host;
import stub.server.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 酷友圈: 动态列表 (图片, 视频), 分页, 下载次数.
 */
public class FriendCircleTest extends AppCase {

    @Test
    public void postsWithImagesAndVideoAndTheirDownloadCount() {
        user(1);
        startLoggedIn();
        item(R.id.lv_title_one, "酷友圈");
        assertTrue(Host.top() instanceof FriendCircleActivity);
        ListView list = Host.top().findViewById(R.id.lv_listdate);
        assertEquals(10, list.getAdapter().getCount());
        View first = list.getChildAt(0);
        // The first row's texts in layout order: day, month, post text, time, download count, then
        // the button label.
        assertEquals("12 | 06月 | 酷友圈第一条动态！ | 10:00 | 已下载1次 | 下载", Host.texts(first));

        first.findViewById(R.id.btn_nine_download).performClick();
        Host.settle();
        assertTrue(toast().startsWith("已保存到"));
        // Right after the download, the count in the row goes from 1 to 2.
        assertTrue(Host.texts(list.getChildAt(0)).contains("已下载2次"));
        ((SmartRefreshLayout) Host.top().findViewById(R.id.refreshLayout)).autoRefresh();
        Host.settle();
        // The refresh reloads the list, so the count is the value the backend keeps.
        assertTrue(Host.texts(list.getChildAt(0)).contains("已下载2次")); // 服务端也记下了

        ((SmartRefreshLayout) Host.top().findViewById(R.id.refreshLayout)).autoLoadmore();
        Host.settle();
        // The 10 posts of page one plus 2 from the next page make 12.
        assertEquals(12, list.getAdapter().getCount());

        // 第 10 条是视频, 点封面播放
        list.setSelection(9);
        Host.settle();
        View video = list.getChildAt(9 - list.getFirstVisiblePosition());
        assertTrue(Host.texts(video).contains("新人报到，请多关照。"));
        GridView cover = video.findViewById(R.id.gv_nine_images);
        // Clicks the first cell of the post's image grid, with position and id 0.
        cover.performItemClick(cover.getChildAt(0), 0, 0);
        Host.settle();
        assertTrue(Host.top() instanceof VideoViewActivity);
        assertEquals("http://api.service.example/img/video-03.mp4", Host.top().getIntent().getStringExtra("url"));
    }

    @Test
    public void firstPageFailedThenLoadMoreShowsTheNextPage() {
        user(1);
        startLoggedIn();
        // The stub is stopped while the page opens, so the first page request fails; it is started
        // again before load more.
        BackendStub.stop();
        item(R.id.lv_title_one, "酷友圈");
        BackendStub.start();
        ((SmartRefreshLayout) Host.top().findViewById(R.id.refreshLayout)).autoLoadmore();
        Host.settle();
        // Only 2 rows show: the failed first page added nothing, and load more added 2.
        assertEquals(2, ((ListView) Host.top().findViewById(R.id.lv_listdate)).getAdapter().getCount());
    }
}
