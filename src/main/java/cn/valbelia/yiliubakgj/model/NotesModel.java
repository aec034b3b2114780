package cn.valbelia.yiliubakgj.model;

/**
 * 页面说明 app/appnotice
 */
public class NotesModel {
    private String code;
    private String msg;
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
        private String nottitle;
        private String notcontent;

        public String getNottitle() {
            return nottitle;
        }

        public void setNottitle(String nottitle) {
            this.nottitle = nottitle;
        }

        public String getNotcontent() {
            return notcontent;
        }

        public void setNotcontent(String notcontent) {
            this.notcontent = notcontent;
        }
    }
}
