// Stand-in for SenseTime card OCR (com.sensetime.idcard), not served: only the scan side choice.
package com.sensetime.idcard;

public class IDCardRecognizer {
    public enum Mode {
        FRONT, BACK
    }
}
