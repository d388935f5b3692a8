/*
 * With a connection, this unchecks the selected row, empties the owning view's items and refreshes
 * the adapter. It then plays the click sound and starts a SgfListDownloader with one empty-string
 * argument. It leaves loading, categoryId and tabIndex as they are, so the download starts under
 * the current settings. Without a connection it only shows the error text.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class StartLoadNoReset0Listener
    implements android.view.View.OnClickListener
{
    StartLoadNoReset0Listener(PowerBadukView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        if(!owner.isNetworkAvailable())
        {
            owner.showNetworkError("\uB370\uC774\uD130 \uD1B5\uC2E0\uB9DD\uC774 \uC5F0\uACB0\uB418\uC9C0 \uC54A\uC558\uAC70\uB098 \uC6D0\uD65C\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4.\n3G,4G \uB610\uB294 WiFi \uC5F0\uACB0 \uD655\uC778\uD6C4 \uB2E4\uC2DC \uC811\uC18D\uD574 \uC8FC\uC138\uC694 !");
        } else
        {
            owner.listView.setItemChecked(owner.selectedItem, false);
            owner.items.clear();
            owner.adapter.notifyDataSetChanged();
            MainPanel.soundPlayer.play(SoundPlayer.clickSound);
            (new SgfListDownloader(owner)).execute(new String[] {
                ""
            });
        }
    }
    final PowerBadukView owner;
}
