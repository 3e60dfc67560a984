package com.ralmerex.zh.module_guidance.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of guidance-desk prompts, shown as buttons under the welcome message. type picks what a
 * tap does: "event" opens the order form, "url" a web page (content), "text" asks for the answer
 * by id.
 */
public class GuidanceMessageDto {

    public int code;
    public String message;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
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
            public int id;
            public String title;
            public String content;
            public String type;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title == null ? "" : title;
            }

            public String getContent() {
                return content == null ? "" : content;
            }

            public String getType() {
                return type == null ? "" : type;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
