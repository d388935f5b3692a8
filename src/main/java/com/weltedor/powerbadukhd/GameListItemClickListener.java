/*
 * Handles taps on the game list. If the list has entries and the network is up, it marks the
 * tapped row and reads that row's text as a record key. It then builds a .sgf URL on
 * GameConfig.recordServer and opens GiboActivity with the URL under the "DATA" extra. A non-zero
 * categoryId routes the URL through /records/name/ plus nameForId of that category; otherwise it
 * goes through /records/file/. With no network it only shows the fixed error text, and with an
 * empty list or an empty key it does nothing.
 */
package com.weltedor.powerbadukhd;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.weltedor.go.GameConfig;

final class GameListItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{
    GameListItemClickListener(PowerBadukView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id)
    {
        // With an empty list the tap is ignored entirely, so items is never indexed.
        if(owner.items.size() > 0)
            if(!owner.isNetworkAvailable())
            {
                owner.showNetworkError("\uB370\uC774\uD130 \uD1B5\uC2E0\uB9DD\uC774 \uC5F0\uACB0\uB418\uC9C0 \uC54A\uC558\uAC70\uB098 \uC6D0\uD65C\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4.\n3G,4G \uB610\uB294 WiFi \uC5F0\uACB0 \uD655\uC778\uD6C4 \uB2E4\uC2DC \uC811\uC18D\uD574 \uC8FC\uC138\uC694 !");
            } else
            {
                owner.listView.setSelection(position);
                owner.adapter.notifyDataSetChanged();
                // selectedItem is set before the lookup below, which reads items through this
                // field rather than through position.
                owner.selectedItem = position;
                String key = (String)owner.items.get(owner.selectedItem);
                // An empty key would give a URL with no file name, so the tap stops here.
                if(key.isEmpty())
                    return;
                // A non-zero category loads from that category's folder, otherwise from the plain file list
                if(owner.categoryId != 0)
                {
                    String path = (new StringBuilder(GameConfig.recordServer + "/records/name/")).append(PowerBadukView.nameForId(owner.categoryId)).append("/").append(PowerBadukView.urlEncode(key)).append(".sgf").toString();
                    // Every '+' in the whole URL, including any that urlEncode produced, becomes
                    // %20. For example, ".../x+y.sgf" becomes ".../x%20y.sgf".
                    path = path.replaceAll("\\+", "%20");
                    Intent i = new Intent(owner.getContext(), GiboActivity.class);
                    i.putExtra("DATA", path);
                    owner.activity.startActivityForResult(i, 0);
                    // The transition override follows the start call directly so that it applies
                    // to this launch, which used request code 0.
                    owner.activity.overridePendingTransition(AnimRes.enter, AnimRes.exit);
                } else
                {
                    String path = (new StringBuilder(GameConfig.recordServer + "/records/file/")).append(PowerBadukView.urlEncode(key)).append(".sgf").toString();
                    path = path.replaceAll("\\+", "%20");
                    Intent i = new Intent(owner.getContext(), GiboActivity.class);
                    i.putExtra("DATA", path);
                    owner.activity.startActivityForResult(i, 0);
                    owner.activity.overridePendingTransition(AnimRes.enter, AnimRes.exit);
                }
            }
    }
    
    final PowerBadukView owner;
}
