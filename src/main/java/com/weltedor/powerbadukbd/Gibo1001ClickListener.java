/*
 * On click, opens Gibo2Activity with DB_ID 1001 and the menu's enter and exit animations. With no
 * Wi-Fi or mobile connection, it shows the network error dialog instead.
 */
package com.weltedor.powerbadukbd;

import android.content.Intent;
import android.view.View;

final class Gibo1001ClickListener implements View.OnClickListener {
  final MainMenuView menu;

  Gibo1001ClickListener(MainMenuView menu) { this.menu = menu; }

  @Override
  public final void onClick(View view) {
    if (! menu.isNetworkAvailable()) { // 네트워크에 연결되어 있지 않으면 오류 안내창을 띄운다.
      MainMenuView.showNetworkError(menu, "통신망이 연결되지 않았거나 원활하지 않습니다.\n3G,4G 또는 WiFi 연결 확인후 다시 접속해 주세요 !");
    } else { // 이 모드의 데이터 고유 식별번호 전달한다.
      Intent actIntent = new Intent(menu.getContext(), Gibo2Activity.class);
      actIntent.putExtra("DB_ID", 1001);
      menu.activity.startActivity(actIntent);
      menu.activity.overridePendingTransition(AnimIds.enterAnim, AnimIds.exitAnim);
    }
  }
}
