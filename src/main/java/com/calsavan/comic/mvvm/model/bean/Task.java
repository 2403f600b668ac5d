package com.calsavan.comic.mvvm.model.bean;

import java.util.List;

/** Reply of task/list: the daily and the novice tasks. */
public class Task {
    private List<Item> normal;
    private List<Item> novice;

    public List<Item> getNormal() {
        return normal;
    }

    public List<Item> getNovice() {
        return novice;
    }

    public static class Item {
        private String task_id;
        private String title;
        private int complete_status;
        private int complete_num;
        private int max_num;
        private String msg;
        private String gold;

        public String getTask_id() {
            return task_id;
        }

        public String getTitle() {
            return title;
        }

        public int getComplete_status() {
            return complete_status;
        }

        public void setComplete_status(int complete_status) {
            this.complete_status = complete_status;
        }

        public int getComplete_num() {
            return complete_num;
        }

        public void setComplete_num(int complete_num) {
            this.complete_num = complete_num;
        }

        public int getMax_num() {
            return max_num;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getGold() {
            return gold;
        }
    }
}
