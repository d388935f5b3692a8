/*
 * Menu button that opens Gibo2Activity for problem set 1006. When isOnline() is false it shows the
 * network error dialog instead. Otherwise it passes DB_ID and applies a custom transition right
 * after startActivity.
 */
package com.weltedor.powerbaduk;

import android.content.Intent;
import android.view.View;

final class Prob6Listener implements View.OnClickListener
{
final MenuView owner;

Prob6Listener( MenuView androidGo )
{
this.owner = androidGo;
}

@Override
public final void onClick( View paramView )
{
if ( !owner.isOnline() )
{
MenuView.showNetworkError( owner, "통신망이 연결되지 않았거나 원활하지 않습니다.\n3G,4G 또는 WiFi 연결 확인후 다시 접속해 주세요 !" );
return;
}
Intent localIntent = new Intent( owner.getContext(), Gibo2Activity.class );
localIntent.putExtra( "DB_ID", 1006 );
owner.activity.startActivity( localIntent );
owner.activity.overridePendingTransition( AnimIds.enterAnim, AnimIds.exitAnim );
}
}
