package com.weltedor.powerbadukld;

import android.os.AsyncTask;
import android.view.Gravity;
import android.widget.Toast;

final class ParseListTask extends AsyncTask {

    final CounterDialog owner;

    ParseListTask(final CounterDialog aFlatDialog) {
        owner = aFlatDialog;
    }

    private final Void parseFileList() {
        String folderStr = CounterDialog.loadListFrom(owner.storagePath);
        if (! folderStr.isEmpty()) {
            try {
                final String[] folders = folderStr.split("\\\r\n");
                for (int i = 0; i < folders.length; i++) {
                    owner.fileList.add(folders[i].replaceAll(".sgf", "").trim());
                }
                owner.handler.sendEmptyMessageDelayed(0, 10);
                return null;
            }
            catch (Exception e) {
                if (owner.progressDialog.isShowing()) {
                    owner.progressDialog.dismiss();
                }
                String message = "통신에러입니다.\n통신상태를 확인후, 다시 시도해 주세요 !";
                Toast toast = Toast.makeText(owner.getContext(), message, Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        } else {
            if (owner.progressDialog.isShowing()) {
                owner.progressDialog.dismiss();
            }
            String message = "통신에러입니다.\n통신상태를 확인후, 다시 시도해 주세요 !";
            Toast toast = Toast.makeText(owner.getContext(), message, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
        return null;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
         return parseFileList();
    }

    @Override
    protected final void onPostExecute(Object result) {
        if (owner.progressDialog.isShowing()) owner.progressDialog.dismiss();
    }

    @Override
    protected final void onPreExecute() {
        if (! owner.progressDialog.isShowing()) {
            owner.progressDialog.setMessage("목록을 다운로드중입니다.\n잠시 기다려 주세요...");
            owner.progressDialog.show();
        }
    }

}
