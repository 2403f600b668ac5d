/*
 * Picks ad slot ids for named ad placements in the app, cycling through each placement's
 * configured ids in turn. Each enum constant maps to one static id list held in AdSlotIds.
 * rotateAdId reads a per-placement index from SharedPreferences, returns the id at that index and
 * stores the following index. Because the index survives restarts, consecutive requests for one
 * placement walk its whole list across app sessions.
 */
package ad.position;

import android.content.Context;
import android.content.SharedPreferences;

import app.state.AdSlotIds;

import app.util.text.builder.TextHelper;

import java.util.List;

/**
 * The 32 constants each override getAdIds and return their own AdSlotIds field, in declaration
 * order slotIdGroup01 through slotIdGroup32. Adding a placement therefore needs both a new
 * constant and a matching list.
 */
public enum AdPosition {

    阅读页插屏 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.slotIdGroup01;
        }
    },
    漫画详情插屏 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.slotIdGroup02;
        }
    },
    分类插屏 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.slotIdGroup03;
        }
    },
    免费插屏 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.slotIdGroup04;
        }
    },
    小说插屏 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.slotIdGroup05;
        }
    },
    Vip插屏 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.slotIdGroup06;
        }
    },
    耽美插屏 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.slotIdGroup07;
        }
    },
    韩漫插屏 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.slotIdGroup08;
        }
    },
    书架插屏 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.slotIdGroup09;
        }
    },
    搜索插屏 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.slotIdGroup10;
        }
    },
    查看更多插屏 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.slotIdGroup11;
        }
    },
    福利中心插屏 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.slotIdGroup12;
        }
    },
    卸载插屏 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.slotIdGroup13;
        }
    },
    阅读页Banner {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.slotIdGroup14;
        }
    },
    章节底部信息流 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.slotIdGroup15;
        }
    },
    搜索页信息流 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.slotIdGroup16;
        }
    },
    退出信息流 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.slotIdGroup17;
        }
    },
    催更打赏 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.slotIdGroup18;
        }
    },
    免费漫画点击开始阅读 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.slotIdGroup19;
        }
    },
    视频任务 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.slotIdGroup20;
        }
    },
    金币翻倍 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.slotIdGroup21;
        }
    },
    签到翻倍 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.slotIdGroup22;
        }
    },
    首页点击存纸条 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.slotIdGroup23;
        }
    },
    存放男生纸条 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.slotIdGroup24;
        }
    },
    存放女生纸条 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.slotIdGroup25;
        }
    },
    抽取男生纸条 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.slotIdGroup26;
        }
    },
    抽取女生纸条 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.slotIdGroup27;
        }
    },
    盲盒立即领取 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.slotIdGroup28;
        }
    },
    新人金币翻倍 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.slotIdGroup29;
        }
    },
    章节解锁 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.slotIdGroup30;
        }
    },
    免费漫画每隔2章 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.slotIdGroup31;
        }
    },
    卸载激励视频 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.slotIdGroup32;
        }
    };

    /**
     * Called several times within a single rotateAdId call, so the list it returns should not
     * change size between those calls. An empty list is allowed and handled there.
     */
    public abstract List<Long> getAdIds();

    // Returns the ad id at the stored index and advances the index, wrapping around at the end of the list.
    public final long rotateAdId(Context context) {
        // With no configured ids, 0L is returned and no preference is read or written.
        if (getAdIds().isEmpty()) {
            return 0L;
        }
        // The key comes from the constant's name(), so renaming a constant starts its rotation
        // from the first id again. The same string names both the preferences file and the int
        // entry inside it, giving each placement a separate file.
        String key = TextHelper.newBuilder("AdKsPosition_")
                                         .append(name())
                                         .toString();
        // Mode 0 is Context.MODE_PRIVATE. A placement that has never been rotated reads the
        // default 0 and starts at the first id.
        int idx = context.getSharedPreferences(key, 0).getInt(key, 0);
        // A stored index can exceed the list if the list was longer when it was saved. Such an
        // index restarts at 0 instead of throwing IndexOutOfBoundsException.
        if (idx >= getAdIds().size()) {
            idx = 0;
        }
        long id = getAdIds().get(idx).longValue();
        name();
        // For example, with a list of size 3 and a stored index 2, the id at position 2 is
        // returned, next becomes 3, and it wraps to 0 for the following call.
        int next = idx + 1;
        if (next >= getAdIds().size()) {
            next = 0;
        }
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        // A later call in the same process therefore already sees the advanced index.
        SharedPreferences.Editor editor = context.getSharedPreferences(key, 0).edit();
        editor.putInt(key, next);
        editor.apply();
        return id;
    }
}
