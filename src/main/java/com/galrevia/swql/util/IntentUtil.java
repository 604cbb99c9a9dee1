package com.galrevia.swql.util;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.frame.FrameApplication;

import java.io.File;

/**
 * Intents for taking, picking and cropping a photo. Files are shared through the FileProvider
 * with authority "<packageName>.fileprovider".
 */
public class IntentUtil {

    /**
     * The camera writes the picture into out.
     */
    public static Intent getTakePhotoIntent(File out) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri = getUri(out);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.setClipData(ClipData.newRawUri(null, uri));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }

    /**
     * The gallery returns the chosen image's Uri as the result's data.
     */
    public static Intent getPickPhotoIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        return intent;
    }

    /**
     * A square crop of in, written into out.
     */
    public static Intent getCropIntent(File in, File out) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        Uri inUri = getUri(in);
        Uri outUri = getUri(out);
        intent.setDataAndType(inUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
        intent.putExtra("outputFormat", "PNG");
        ClipData clipData = ClipData.newRawUri(null, inUri);
        clipData.addItem(new ClipData.Item(outUri));
        intent.setClipData(clipData);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }

    private static Uri getUri(File file) {
        Context context = FrameApplication.mContext;
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
