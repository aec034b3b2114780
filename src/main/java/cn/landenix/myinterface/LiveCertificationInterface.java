/*
 * Callback receiving a LiveCertificationModel on success, or an error message string otherwise.
 */
package cn.landenix.myinterface;

import cn.landenix.model.LiveCertificationModel;

public interface LiveCertificationInterface {
    void SuccessCF(LiveCertificationModel liveCertificationModel);
    void SuccessCFError(String msg);
}
