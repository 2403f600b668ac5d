package com.calsavan.comic.mvvm.view.activity;

import static com.calsavan.comic.TestHosts.signInNewUser;
import static com.calsavan.comic.mvvm.view.activity.ComicCommentListTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calsavan.comic.R;
import com.calsavan.comic.TestHosts;
import com.calsavan.comic.mvvm.model.bean.ChapterDetails;
import com.calsavan.comic.mvvm.model.bean.dto.DtoComicHistory;
import com.calsavan.comic.mvvm.view.utils.download.DownloadService;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.melvitix.tools.bean.Bean;
import com.calsavan.comic.mvvm.model.bean.UserInfo;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.comic.module.data.db.DaoManager;
import app.home.hot.ShelfFragment;
import app.ui.binding.SpringScrollBinding;
import app.ads.LoginGuard;
import app.state.AppState;

/** The shelf tab of the main screen: the followed comics under favourites, the read chapters under history. */
@RunWith(RobolectricTestRunner.class)
public class ShelfTest {

    @After
    public void closePages() {
        TestHosts.closeOpened();
    }

    static ShelfFragment openShelf() throws Exception {
        TestHosts.serveBoundServices();
        MainActivity main = TestHosts.open(Robolectric.buildActivity(MainActivity.class)).get();
        ViewGroup bar = main.binding.navigationBar;
        for (int i = 0; i < bar.getChildCount(); i++) {
            if ("书架".contentEquals(((TextView) bar.getChildAt(i).findViewById(R.id.tv)).getText())) {
                bar.getChildAt(i).performClick();
            }
        }
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShelfFragment) {
                waitFor(() -> f.getChildFragmentManager().getFragments().size() == 3); // its pages laid out
                return (ShelfFragment) f;
            }
        }
        throw new AssertionError("no shelf page");
    }

    @Test
    public void aFollowedComicShowsInFavourites() throws Exception {
        JsonObject user = signInNewUser("13400000001");
        JsonArray follows = new JsonArray();
        follows.add("2");
        user.add("follows", follows);
        ShelfFragment shelf = openShelf();
        shelf.mBinding.vp.setCurrentItem(0);

        waitFor(() -> shelf.collectionFragment.adapter.getItemCount() == 1);
        assertEquals("2", shelf.collectionFragment.adapter.items.get(0).getId());
        assertEquals(View.VISIBLE, shelf.mBinding.tvEdit.getVisibility());
    }

    @Test
    public void aReadChapterIsInTheHistoryUntilDeleted() throws Exception {
        signInNewUser("13400000002");
        DaoManager.daoSession.getDtoComicHistoryDao().insertOrReplace(
                new DtoComicHistory(1L, AppState.imei, "102", System.currentTimeMillis(), "星海旅人", "第2话"));
        ShelfFragment shelf = openShelf();
        shelf.mBinding.vp.setCurrentItem(1);
        waitFor(() -> shelf.historyFragment.adapter.getItemCount() == 1);
        assertEquals("星海旅人", ((TextView) shelf.historyFragment.requireView().findViewById(R.id.history_title)).getText().toString());

        shelf.mBinding.tvEdit.performClick();
        shelf.historyFragment.requireView().findViewById(R.id.layout_first).performClick();
        shelf.historyFragment.requireView().findViewById(R.id.layout_second).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitFor(() -> shelf.historyFragment.adapter.getItemCount() == 0);
        assertEquals(0, DaoManager.daoSession.getDtoComicHistoryDao().loadAll().size());
    }

    @Test
    public void downloadsAreForMembersAndADownloadedChapterReadsFromItsFiles() throws Exception {
        JsonObject user = signInNewUser("13400000003");
        ComicDetailsActivity details = (ComicDetailsActivity) ComicDetailsTest.openDetails("1");
        details.findViewById(R.id.detail_download).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.iv_close) != null);
        assertFalse(details.getPageHelper().dialog.isShowing()); // the member prompt, not the chapter picker
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_close).performClick();

        user.addProperty("isvip", 2); // a member, as the app sees on its next user refresh
        LoginGuard.saveUser(new Gson().fromJson(TestHosts.post("my/ref_user", "", AppState.userToken),
                new TypeToken<Bean<UserInfo>>() {}.getType()));
        Thread.sleep(500); // ClickUtils ignores a tap within 500 ms of the last
        details.findViewById(R.id.detail_download).performClick();
        RecyclerView chapters = details.getPageHelper().binding.rv;
        waitFor(() -> chapters.findViewHolderForAdapterPosition(0) != null);
        chapters.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.dl_icon).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        Robolectric.buildService(DownloadService.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1);
        for (int i = 0; i < 200 && !Integer.valueOf(5).equals(
                DaoManager.daoSession.getComicDownloadQueueBeanDao().load("1").getDownloadComics().get(0).getStatus()); i++) {
            Thread.sleep(100); // the service hands its queue over after its 11 s start
        }

        ShelfFragment shelf = openShelf();
        shelf.mBinding.vp.setCurrentItem(2);
        waitFor(() -> shelf.downloadFragment.adapter.getItemCount() == 1);
        RecyclerView downloads = ((SpringScrollBinding) shelf.downloadFragment.getBinding()).listView;
        waitFor(() -> downloads.findViewHolderForAdapterPosition(0) != null);
        downloads.findViewHolderForAdapterPosition(0).itemView.performClick();
        DownloadComicReadActivity reader = (DownloadComicReadActivity) TestHosts.nextStarted(shelf.requireActivity());

        assertTrue(reader.adapter.getItemCount() > 0);
        for (ChapterDetails.Content page : reader.adapter.getData()) { // each page a file of the app's own
            assertTrue(page.getUrl().startsWith(reader.getFilesDir().getPath()) && new File(page.getUrl()).isFile());
        }

        File saved = new File(reader.adapter.getData().get(0).getUrl()).getParentFile();
        shelf.mBinding.tvEdit.performClick();
        shelf.downloadFragment.requireView().findViewById(R.id.first_row).performClick(); // select all
        shelf.downloadFragment.requireView().findViewById(R.id.second_row).performClick(); // delete
        ShadowDialog.getLatestDialog().findViewById(2131296429).performClick(); // DialogButtonsBinding's confirm
        assertEquals(0, DaoManager.daoSession.getComicDownloadQueueBeanDao().loadAll().size());
        assertFalse(saved.exists());
    }
}
