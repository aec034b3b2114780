package cn.landenix.myinterface;

import cn.landenix.model.AppImageModel;

public interface HomeImgInterface {
    void SuccessHo(AppImageModel loginUser);
    void SuccessHoError(String msg);
}
