package com.calsavan.comic.mvvm.view.activity;

import static com.calsavan.comic.TestHosts.signInNewUser;
import static com.calsavan.comic.mvvm.view.activity.ComicCommentListTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.calsavan.comic.R;
import com.calsavan.comic.TestHosts;
import com.calsavan.comic.mvvm.model.bean.Config;
import com.google.gson.Gson;
import com.calsavan.comic.mvvm.model.bean.dto.DtoComicHistory;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.comic.module.data.db.DaoManager;
import app.state.AppState;

/** The reader against the stand-in: free chapters, the next one, the reading history, paid chapters, the leave prompt. */
@RunWith(RobolectricTestRunner.class)
public class ReaderTest {

    static ComicReadActivityV2 open(String comicId, String chapterId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComicReadActivityV2.class)
                .putExtra("comicId", comicId).putExtra("chapterId", chapterId);
        return Robolectric.buildActivity(ComicReadActivityV2.class, intent).setup().get();
    }

    static int pages(ComicReadActivityV2 reader) {
        return ComicReadActivityV2.getBinding(reader).pageList.getAdapter().getItemCount();
    }

    static View closeButton(View view) {
        if (view instanceof Button && "关闭".contentEquals(((Button) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = closeButton(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theFloatingAdOpensItsLink() throws Exception {
        Config saved = AppState.config;
        AppState.config = new Gson().fromJson("{\"adStatus\":1,\"adDisplay\":{\"floatingAd\":16}}", Config.class);
        try {
            signInNewUser("13500000009");
            ComicReadActivityV2 reader = open("1", "101");
            View button = ComicReadActivityV2.getBinding(reader).floatAction;
            waitFor(() -> button.getVisibility() == View.VISIBLE);
            button.performClick();
            Intent link = shadowOf(reader).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            assertEquals(true, link.getDataString().endsWith("img/comic/2/h.png"));
        } finally {
            AppState.config = saved;
        }
    }

    @Test
    public void freeChapterThenNextIsInTheHistory() throws Exception {
        signInNewUser("13500000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComicReadActivityV2.class) // as the details page opens it
                .putExtra("comicId", "1").putExtra("chapterId", "101").putExtra("comic", "{\"id\":\"1\",\"title\":\"星海旅人\"}");
        ComicReadActivityV2 reader = Robolectric.buildActivity(ComicReadActivityV2.class, intent).setup().get();
        waitFor(() -> pages(reader) == 3);
        assertEquals("1/3", ComicReadActivityV2.getBinding(reader).pageText.getText().toString());

        reader.findViewById(R.id.nextIcon).performClick();
        waitFor(() -> pages(reader) == 2);
        assertEquals("第2话", ComicReadActivityV2.getBinding(reader).titleText.getText().toString());
        DtoComicHistory history = DaoManager.daoSession.getDtoComicHistoryDao().load(1L);
        assertEquals("102", history.getChapterId());
        assertEquals(AppState.imei, history.getUid());
        assertEquals("星海旅人 第2话", history.getTitle() + " " + history.getChapterTitle());
    }

    @Test
    public void aGuestReadsAcrossThenSignsInBeforeAPaidChapter() throws Exception {
        int age = AppState.readingMode;
        TestHosts.pointAtStandIn();
        AppState.chapterList = null; // a fresh process: no earlier reader's list, where 第3话 may be bought
        ComicReadActivityV2 reader = open("1", "102");
        waitFor(() -> pages(reader) == 2);
        reader.findViewById(R.id.settingsIcon).performClick(); // reading mode: across
        assertEquals(RecyclerView.HORIZONTAL, reader.layoutManager.getOrientation());
        assertEquals(age, AppState.readingMode); // the age choice stays

        reader.findViewById(R.id.nextIcon).performClick(); // 第3话 is paid
        Intent signIn = shadowOf(reader).getNextStartedActivity();
        assertEquals(LoginSmsActivity.class.getName(), signIn.getComponent().getClassName());
    }

    @Test
    public void leavingAComicNotOnTheShelfOffersToAddIt() throws Exception {
        JsonObject user = signInNewUser("13500000006");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComicReadActivityV2.class)
                .putExtra("comicId", "1").putExtra("chapterId", "101").putExtra("comic", "{\"id\":\"1\",\"isFollow\":0}");
        ComicReadActivityV2 reader = Robolectric.buildActivity(ComicReadActivityV2.class, intent).setup().get();
        reader.findViewById(R.id.backIcon).performClick();
        assertFalse(reader.isFinishing());

        ShadowDialog.getLatestDialog().findViewById(2131296428).performClick(); // DialogButtonsBinding's positive: add and leave
        assertTrue(reader.isFinishing());
        waitFor(() -> "[\"1\"]".equals(String.valueOf(user.get("follows"))));
    }

    @Test
    public void autoBuySwitchedOnInTheSettingsBuysThePaidChapterInTheNextReaderSession() throws Exception {
        JsonObject user = signInNewUser("13500000002");
        user.addProperty("score", 100);
        SetUpActivity settings = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        ((CompoundButton) settings.findViewById(R.id.sw_auto_buy)).setChecked(true);
        waitFor(() -> "1".equals(AppState.userInfo.getAutoBuy()));
        ComicReadActivityV2 reader = open("1", "102");
        waitFor(() -> pages(reader) == 2);
        reader.findViewById(R.id.nextIcon).performClick();

        waitFor(() -> "[\"1/103\"]".equals(String.valueOf(user.get("bought"))));
        assertEquals(70, user.get("score").getAsInt());
        waitFor(() -> reader.currentChapter.getIs_buy() == 1 && pages(reader) == 2);
        waitFor(() -> AppState.userInfo.getScore() == 70); // the user refreshed after the buy
    }

    @Test
    public void tooFewCoinsBuysNothing() throws Exception {
        JsonObject user = signInNewUser("13500000003");
        user.addProperty("score", 10);
        ComicReadActivityV2 reader = open("3", "301");
        waitFor(() -> pages(reader) == 2);
        reader.autoBuy = true;
        reader.findViewById(R.id.nextIcon).performClick();
        waitFor(() -> "金币不足".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(10, user.get("score").getAsInt());
        assertEquals("[]", String.valueOf(user.get("bought")));
        assertEquals(0, reader.currentChapter.getIs_buy());
    }

    @Test
    public void buyingWithTooFewCoinsOpensTheWallet() throws Exception {
        signInNewUser("13500000005"); // a new account holds 0 coins, the chapter costs 30
        AppState.chapterList = null; // not the list another test bought from
        ComicReadActivityV2 reader = open("1", "104");
        View[] pay = {null}; // the buy sheet's pay text, live once the sheet knows the user
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && (pay[0] = ShadowDialog.getLatestDialog().findViewById(2131297708)) != null && pay[0].hasOnClickListeners());
        pay[0].performClick();

        assertEquals(WalletActivity.class.getName(), shadowOf(reader).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void watchingAnAdUnlocksThePaidChapter() throws Exception {
        JsonObject user = signInNewUser("13500000004");
        ComicReadActivityV2 reader = open("1", "104");
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog buySheet = ShadowDialog.getLatestDialog();
        buySheet.cancel(); // leaving the buy sheet brings the unlock prompt
        waitFor(() -> ShadowDialog.getLatestDialog() != buySheet);
        ViewGroup prompt = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        prompt.getChildAt(0).performClick();
        waitFor(() -> closeButton(reader.getWindow().getDecorView()) != null);
        closeButton(reader.getWindow().getDecorView()).performClick();

        waitFor(() -> pages(reader) == 2);
        assertEquals("[\"1/104\"]", user.get("bought").toString());
        assertEquals(49, reader.getSharedPreferences("unLockTimes", 0).getInt("unLockTimes", 0));
    }
}
