/*
 * Holds the reply of the image-captcha request: a code and message, plus one DataBean with a key
 * and the image in two string forms.
 */
package cn.landenix.model;

/**
 * 图片验证码 verify/img
 */
public class VerifyImg {
    private String code;
    private String msg;
    /**
     * Null until set, so callers must check it before reading the key or either image string.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String imgKey;
        private String img;//data:image/png;base64,...
        /**
         * Kept apart from img, so code that decodes the picture must use the field whose format it
         * expects.
         */
        private String imgBase64;

        public String getImgKey() {
            return imgKey;
        }

        public void setImgKey(String imgKey) {
            this.imgKey = imgKey;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getImgBase64() {
            return imgBase64;
        }

        public void setImgBase64(String imgBase64) {
            this.imgBase64 = imgBase64;
        }
    }
}
