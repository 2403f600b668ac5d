package ad.position;

import android.content.Context;
import android.content.SharedPreferences;

import app.state.AdSlotIds;

import app.util.text.builder.BannerIndexHelper;

import java.util.List;

/**
 * Each constant names an ad slot and reads its id list from AdSlotIds on every getAdIds call, so
 * changes to those lists show up on the next rotation.
 */
public enum AdPosition {

    阅读页插屏 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.readerInterstitialIds;
        }
    },
    漫画详情插屏 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.comicDetailInterstitialIds;
        }
    },
    分类插屏 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.categoryInterstitialIds;
        }
    },
    免费插屏 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.freeInterstitialIds;
        }
    },
    小说插屏 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.novelInterstitialIds;
        }
    },
    Vip插屏 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.vipInterstitialIds;
        }
    },
    耽美插屏 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.danmeiInterstitialIds;
        }
    },
    韩漫插屏 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.koreanComicInterstitialIds;
        }
    },
    书架插屏 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.bookshelfInterstitialIds;
        }
    },
    搜索插屏 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.searchInterstitialIds;
        }
    },
    查看更多插屏 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.seeMoreInterstitialIds;
        }
    },
    福利中心插屏 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.welfareCenterInterstitialIds;
        }
    },
    卸载插屏 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.uninstallInterstitialIds;
        }
    },
    阅读页Banner {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.readerBannerIds;
        }
    },
    章节底部信息流 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.chapterBottomFeedIds;
        }
    },
    搜索页信息流 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.searchPageFeedIds;
        }
    },
    退出信息流 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.exitFeedIds;
        }
    },
    催更打赏 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.urgeUpdateRewardIds;
        }
    },
    免费漫画点击开始阅读 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.freeComicStartReadingIds;
        }
    },
    视频任务 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.videoTaskIds;
        }
    },
    金币翻倍 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.coinDoubleIds;
        }
    },
    签到翻倍 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.signInDoubleIds;
        }
    },
    首页点击存纸条 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.homeSaveNoteIds;
        }
    },
    存放男生纸条 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.saveMaleNoteIds;
        }
    },
    存放女生纸条 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.saveFemaleNoteIds;
        }
    },
    抽取男生纸条 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.drawMaleNoteIds;
        }
    },
    抽取女生纸条 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.drawFemaleNoteIds;
        }
    },
    盲盒立即领取 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.blindBoxClaimIds;
        }
    },
    新人金币翻倍 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.newUserCoinDoubleIds;
        }
    },
    章节解锁 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.chapterUnlockIds;
        }
    },
    免费漫画每隔2章 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.freeComicEveryTwoChaptersIds;
        }
    },
    卸载激励视频 {
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.uninstallRewardVideoIds;
        }
    };

    public abstract List<Long> getAdIds();

    // Returns the ad id at the stored index and advances the index, wrapping around at the end of the list.
    public final long rotateAdId(Context context) {
        // An empty list returns 0 and stores nothing, so callers get 0 instead of an id.
        if (getAdIds().isEmpty()) {
            return 0L;
        }
        // The preferences file and the key inside it share one name built from the constant's
        // name, not its ordinal. Reordering constants keeps each stored index, but renaming one
        // starts it again at 0.
        String key = BannerIndexHelper.createBuilder("AdKsPosition_")
                                         .append(name())
                                         .toString();
        int idx = context.getSharedPreferences(key, 0).getInt(key, 0);
        // A stored index past the end, left over from a longer list, falls back to the first id.
        if (idx >= getAdIds().size()) {
            idx = 0;
        }
        long id = getAdIds().get(idx).longValue();
        name();
        // Example with three ids: stored 2 returns the third id and stores 0; stored 5 returns the
        // first id and stores 1.
        int next = idx + 1;
        if (next >= getAdIds().size()) {
            next = 0;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(key, 0).edit();
        editor.putInt(key, next);
        // apply updates the in-memory value at once and writes to disk later, so a second call
        // right after still sees the advanced index.
        editor.apply();
        return id;
    }
}
