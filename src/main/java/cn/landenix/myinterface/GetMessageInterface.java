/*
 * Callback receiving a NoticeModel on success or an error message string.
 */
package cn.landenix.myinterface;

import cn.landenix.model.NoticeModel;

public interface GetMessageInterface {
    void SuccessGe(NoticeModel noticeModel);
    void SuccessGeError(String msg);
}
