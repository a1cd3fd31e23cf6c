// Replaces com.quexin.pickmedialib, which is not served: hands the pick on to Android's own
// picker (ACTION_GET_CONTENT) and reads the picked Uris back.
package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;

public class PickerMediaContract extends ActivityResultContract<PickerMediaParameter, PickerMediaResult> {
    private PickerMediaParameter parameter = new PickerMediaParameter();

    @Override
    public Intent createIntent(Context context, PickerMediaParameter parameter) {
        this.parameter = parameter;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType(parameter.type)
                .addCategory(Intent.CATEGORY_OPENABLE);
        if (parameter.max > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        return intent;
    }

    @Override
    public PickerMediaResult parseResult(int resultCode, Intent intent) {
        ArrayList<MediaModel> picked = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null) {
            ClipData clip = intent.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount() && i < parameter.max; i++) {
                    picked.add(new MediaModel(clip.getItemAt(i).getUri().toString()));
                }
            } else if (intent.getData() != null) {
                picked.add(new MediaModel(intent.getData().toString()));
            }
        }
        return new PickerMediaResult(parameter.requestCode, picked);
    }
}
