// Stand-in for pickmedialib's picker contract: opens the system content picker (ACTION_GET_CONTENT)
// and turns the picked Uris into MediaModels.
package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.List;

public class PickerMediaContract extends ActivityResultContract<PickerMediaParameter, PickerMediaResult> {
    private int requestCode;
    private int max = 1;

    @Override
    public Intent createIntent(Context context, PickerMediaParameter parameter) {
        requestCode = parameter.requestCode;
        max = parameter.max;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType(parameter.type)
                .addCategory(Intent.CATEGORY_OPENABLE);
        if (max > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        return intent;
    }

    @Override
    public PickerMediaResult parseResult(int resultCode, Intent data) {
        List<MediaModel> list = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount() && list.size() < max; i++) {
                    Uri uri = clip.getItemAt(i).getUri();
                    if (uri != null) {
                        list.add(new MediaModel(uri));
                    }
                }
            } else if (data.getData() != null) {
                list.add(new MediaModel(data.getData()));
            }
        }
        return new PickerMediaResult(!list.isEmpty(), requestCode, list);
    }
}
