package cn.valbelia.yiliubakgj.bkid;

import com.sensetime.idcard.IDCardActivity;

/**
 * 身份证正反面扫描 (商汤扫描页, 双面模式由 Intent 参数决定)
 */
public class IDCardBothActivity extends IDCardActivity {
}
