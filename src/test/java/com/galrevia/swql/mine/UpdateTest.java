/*
 * Offers a newer app version from the account settings, runs the download service by hand and
 * checks the saved package and the install screen that follows. The first test edits the stub
 * server's first version record, keeps the storage root the app read, removes any earlier download
 * and grants storage permissions before opening settings. It then confirms the offer dialog and
 * runs the started DownloadIntentService itself. Once the service has run, an install intent is
 * started. The second test empties the version list and gets only the up-to-date toast.
 */
package com.galrevia.swql.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;

import com.frame.config.AppConfig;
import com.galrevia.shop.R;
import com.galrevia.stub.State;
import com.galrevia.swql.service.DownloadIntentService;
import com.galrevia.swql.view.activity.MMine.AccountSettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The version row of the account settings: a newer version is offered, downloaded and installed. */
public class UpdateTest extends MineTest {

    @Test
    public void aNewerVersionIsDownloadedAndInstalled() throws Exception {
        // Raising the first version record to code 2 and naming it 1.0.1 makes the server report
        // it as newer.
        State.AppVersion newer = server.getState().versions.get(0);
        newer.v_code = 2;
        newer.new_v = "1.0.1";
        // The package is saved under the app's file directory, so the storage root the app read
        // must still exist.
        keepStorageRoot();
        File apk = new File(AppConfig.FILE_DIR + "安装包/", "凡租客V2");
        // Removes any file from an earlier run, so the byte check below only passes for this
        // download.
        apk.delete();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        AccountSettingActivity settings = open(openMine("13800000001"), R.id.setting_iv);
        click(settings, R.id.versionUp_itv);
        // The offer dialog fills its fields after it appears, so the test waits until it is
        // showing with the new version name.
        idleUntil(() -> dialog().findViewById(R.id.versionCode_tv) != null && dialog().isShowing()
                && text(dialog(), R.id.versionCode_tv).equals("ver.1.0.1"));
        Dialog offer = dialog();
        assertEquals("首个版本\n修复已知问题\n", text(offer, R.id.content_tv));

        click(offer.findViewById(R.id.update_tv));
        awaitToast("下载中...");
        // The started service does not run on its own here, so it is built and its intent handled
        // directly.
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloadIntentService.class.getName(), download.getComponent().getClassName());
        Robolectric.buildIntentService(DownloadIntentService.class, download).create().handleIntent();
        // The saved file holds exactly the bytes the stub server serves for 1.0.1.
        assertArrayEquals("stand-in package 1.0.1".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(apk.toPath()));
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The install intent carries the Android package MIME type.
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void withoutANewerVersionNothingIsOffered() {
        // With no version records, the check ends in this toast and no offer dialog.
        server.getState().versions.clear();
        AccountSettingActivity settings = open(openMine("13800000001"), R.id.setting_iv);
        click(settings, R.id.versionUp_itv);
        awaitToast("当前版本为最新版本");
    }
}
