package com.ralmerex.zh.module_chat.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Guidance-desk quick entries shown under a chat row (the row's attribute list shows each title).
 */
public class GuidanceMessageDto {

    public int code;
    public String message;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        public List<ResultsBean> results;

        public List<ResultsBean> getResults() {
            return results == null ? new ArrayList<ResultsBean>() : results;
        }

        public void setResults(List<ResultsBean> results) {
            this.results = results;
        }

        public static class ResultsBean {

            public long id;
            public String title;
            public String content;

            public long getId() {
                return id;
            }

            public String getTitle() {
                return title == null ? "" : title;
            }

            public String getContent() {
                return content == null ? "" : content;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setContent(String content) {
                this.content = content;
            }

        }
    }
}
