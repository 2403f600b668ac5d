/*
 * Each constant returns its own list of id strings from SignatureHashes, and pickNextId hands out
 * that list's entries in round-robin order. The position is kept in SharedPreferences, so the
 * rotation carries on across calls and app restarts. The preference file name and key are both
 * built from the constant's name(), so every constant keeps a separate counter. Constants map to
 * groups by declaration order, the first to hashGroup01 through the last to hashGroup37.
 */
package ad.position;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import app.state.SignatureHashes;
import app.util.text.builder.TextHelper;

/**
 * Because getIds is abstract, every constant must supply a body; a new constant without an
 * override does not compile.
 */
public enum AdPosition2 {
    /**
     * Each constant body only returns a shared list field, so what pickNextId rotates through is
     * whatever that field holds when it is called.
     */
    冷启动 {
        @Override
        public List<String> getIds() {
            return SignatureHashes.hashGroup01;
        }
    },
    热启动 {
        @Override
        public List<String> getIds() {
            return SignatureHashes.hashGroup02;
        }
    },
    首次安装开屏 {
        @Override
        public List<String> getIds() {
            return SignatureHashes.hashGroup03;
        }
    },
    阅读页插屏 {
        @Override
        public List<String> getIds() {
            return SignatureHashes.hashGroup04;
        }
    },
    漫画详情插屏 {
        @Override
        public List<String> getIds() {
            return SignatureHashes.hashGroup05;
        }
    },
    分类插屏 {
        @Override
        public List<String> getIds() {
            return SignatureHashes.hashGroup06;
        }
    },
    免费插屏 {
        @Override
        public List<String> getIds() {
            return SignatureHashes.hashGroup07;
        }
    },
    小说插屏 {
        @Override
        public List<String> getIds() {
            return SignatureHashes.hashGroup08;
        }
    },
    Vip插屏 {
        @Override
        public List<String> getIds() {
            return SignatureHashes.hashGroup09;
        }
    },
    耽美插屏 {
        @Override
        public List<String> getIds() {
            return SignatureHashes.hashGroup10;
        }
    },
    韩漫插屏 {
        @Override
        public List<String> getIds() {
            return SignatureHashes.hashGroup11;
        }
    },
    书架插屏 {
        @Override
        public List<String> getIds() {
            return SignatureHashes.hashGroup12;
        }
    },
    搜索插屏 {
        @Override
        public List<String> getIds() {
            return SignatureHashes.hashGroup13;
        }
    },
    查看更多插屏 {
        @Override
        public List<String> getIds() {
            return SignatureHashes.hashGroup14;
        }
    },
    福利中心插屏 {
        @Override
        public List<String> getIds() {
            return SignatureHashes.hashGroup15;
        }
    },
    卸载插屏 {
        @Override
        public List<String> getIds() {
            return SignatureHashes.hashGroup16;
        }
    },
    应用外解锁插屏 {
        @Override
        public List<String> getIds() {
            return SignatureHashes.hashGroup17;
        }
    },
    阅读页Banner {
        @Override
        public List<String> getIds() {
            return SignatureHashes.hashGroup18;
        }
    },
    /**
     * From here on the bodies carry a trailing blank line, but the mapping stays one hashGroup per
     * constant in order.
     */
    章节底部信息流 {
        @Override
        public List<String> getIds() {
            return SignatureHashes.hashGroup19;
        }

    },
    搜索页信息流 {
        @Override
        public List<String> getIds() {
            return SignatureHashes.hashGroup20;
        }

    },
    退出信息流 {
        @Override
        public List<String> getIds() {
            return SignatureHashes.hashGroup21;
        }

    },
    催更打赏 {
        @Override
        public List<String> getIds() {
            return SignatureHashes.hashGroup22;
        }

    },
    免费漫画点击开始阅读 {
        @Override
        public List<String> getIds() {
            return SignatureHashes.hashGroup23;
        }

    },
    视频任务 {
        @Override
        public List<String> getIds() {
            return SignatureHashes.hashGroup24;
        }

    },
    金币翻倍 {
        @Override
        public List<String> getIds() {
            return SignatureHashes.hashGroup25;
        }

    },
    签到翻倍 {
        @Override
        public List<String> getIds() {
            return SignatureHashes.hashGroup26;
        }

    },
    首页点击存纸条 {
        @Override
        public List<String> getIds() {
            return SignatureHashes.hashGroup27;
        }

    },
    存放男生纸条 {
        @Override
        public List<String> getIds() {
            return SignatureHashes.hashGroup28;
        }

    },
    存放女生纸条 {
        @Override
        public List<String> getIds() {
            return SignatureHashes.hashGroup29;
        }

    },
    抽取男生纸条 {
        @Override
        public List<String> getIds() {
            return SignatureHashes.hashGroup30;
        }

    },
    抽取女生纸条 {
        @Override
        public List<String> getIds() {
            return SignatureHashes.hashGroup31;
        }

    },
    盲盒立即领取 {
        @Override
        public List<String> getIds() {
            return SignatureHashes.hashGroup32;
        }

    },
    新人金币翻倍 {
        @Override
        public List<String> getIds() {
            return SignatureHashes.hashGroup33;
        }

    },
    章节解锁 {
        @Override
        public List<String> getIds() {
            return SignatureHashes.hashGroup34;
        }

    },
    免费漫画每隔2章 {
        @Override
        public List<String> getIds() {
            return SignatureHashes.hashGroup35;
        }

    },
    卸载激励视频 {
        @Override
        public List<String> getIds() {
            return SignatureHashes.hashGroup36;
        }

    },
    /**
     * The semicolon after this last constant ends the constant list; the abstract method and
     * pickNextId below apply to every constant.
     */
    应用外解锁激励 {
        @Override
        public List<String> getIds() {
            return SignatureHashes.hashGroup37;
        }

    };


    /**
     * 获取当前广告位下的可用广告ID列表
     */
    public abstract List<String> getIds();

    // Rotates through the ids, keeping the next index in SharedPreferences.
    public final String pickNextId(Context ctx) {

        // With an empty list the method returns an empty string and leaves the stored index
        // untouched, so callers must handle that result themselves.
        if (getIds().isEmpty()) {
            return "";
        }

        // The same string serves as both file name and key, for example AdSuyiPosition_冷启动 for the
        // first constant; renaming a constant therefore starts its rotation over from the first
        // id.
        String title = TextHelper.newBuilder("AdSuyiPosition_").append(name()).toString();
        // Mode 0 is Context.MODE_PRIVATE, and a constant that has never been picked reads the
        // default index 0.
        int index = ctx.getSharedPreferences(title, 0).getInt(title, 0);
        // This covers a list that has shrunk since the last save: if 4 is stored but only 3 ids
        // remain, the pick restarts at 0 instead of going out of range.
        if (index >= getIds().size()) index = 0;
        String id = getIds().get(index);

        // Wraparound example with 3 ids: index 2 is handed out, next becomes 3 and resets to 0,
        // giving the order 0, 1, 2, 0.
        int next = index + 1;
        if (next >= getIds().size()) next = 0;
        SharedPreferences.Editor editor = ctx.getSharedPreferences(title, 0).edit();
        editor.putInt(title, next);
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background, so the next call in this process already reads the new index.
        editor.apply();

        return id;
    }
}
