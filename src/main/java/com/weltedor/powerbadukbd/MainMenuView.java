/*
 * Builds the main menu screen. An AbsoluteLayout sized screenWidth × screenHeight holds a title
 * image, seven StoneButtons each wired to one of the public listeners, and a bottom image with a
 * Flip3DAnimation. Every size and position is a pixel value multiplied by scale. The class also
 * supplies the network check and error dialog used by the listeners before they launch an
 * activity, and it starts and stops a handler-driven timer. The constructor casts the context to
 * GDBActivity, so the view must be created by that activity.
 */
package com.weltedor.powerbadukbd;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.animation.Animation;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.weltedor.config.AppConstants;
import com.weltedor.ui.Flip3DAnimation;

/// 메뉴 선택창
public final class MainMenuView extends LinearLayout {
  /**
   * Multiplies every layout number below. At 1.5, the 130×160 buttons become 195×240.
   */
  double scale = AppConstants.version;
  /**
   * Created during field initialisation, before the constructor body runs. The first two open
   * Gibo2Activity with DB ids 1001 and 1002.
   */
  public OnClickListener firstClickListener = new Gibo1001ClickListener(this);
  public OnClickListener secondClickListener = new Gibo1002ClickListener(this);
  public OnClickListener thirdClickListener = new Problem3Listener(this);
  public OnClickListener fourthClickListener = new Problem4Listener(this);
  public OnClickListener fifthClickListener = new Problem5Listener(this);
  public OnClickListener sixthClickListener = new Problem6Listener(this);
  public OnClickListener seventhClickListener = new CloseActivityListener(this);
  /**
   * startTimer and stopAnimation both clear its what-0 messages.
   */
  BlinkHandler timerHandler = new BlinkHandler(this);
  Context context;
  AbsoluteLayout layout;
  GDBActivity activity;
  StoneButton buttonOne, buttonTwo, buttonThree, buttonFour, buttonFive, buttonSix, buttonSeven;
  ImageView spinnerView;
  Animation spinAnimation;

  public MainMenuView(Context context) {
    super(context);
    this.context = context;
    setGravity(Gravity.CENTER); // 전체객체를 화면 중심에 배치
    // 절대좌표배치 레이아웃을 루트 뷰로 만들어 버튼/글씨/애니메이션 객체를 픽셀좌표에 배치토록 한다.
    layout = new AbsoluteLayout(context);
    // The arguments are width, height, x and y. The inner layout is sized to the full screen
    // values, and every child is placed by pixel inside it.
    AbsoluteLayout.LayoutParams layoutParams = new AbsoluteLayout.LayoutParams(AppConstants.screenWidth, AppConstants.screenHeight, 0, 0);
    addView(layout, layoutParams);
    // Throws ClassCastException if the view is built from any context that is not a GDBActivity.
    activity = (GDBActivity) context;
    layout.setBackgroundResource(DrawableIds.menuBackground);
    // 메뉴창 최상단에 표시되는 게임 제목
    ImageView titleView = new ImageView(context);
    titleView.setBackgroundResource(DrawableIds.titleImage);
    // The title is 200×60 with its top-left at (150, 25), all scaled.
    layout.addView(titleView, new AbsoluteLayout.LayoutParams((int) (200 * scale), (int) (60 * scale), (int) (150 * scale), (int) (25 * scale)));
    // 메뉴버튼 1
    buttonOne = new StoneButton(context);
    buttonOne.setBackgrounds(DrawableIds.buttonOneNormal, DrawableIds.buttonOnePressed);
    buttonOne.setOnClickListener(firstClickListener);
    // Buttons one to six form two columns at x 80 and 270, in rows at y 170, 340 and 510, each
    // 130×160 before scaling. The int cast truncates, so 130 × 1.5 gives 195.
    layout.addView(buttonOne, new AbsoluteLayout.LayoutParams((int) (130 * scale), (int) (160 * scale), (int) (80 * scale), (int) (170 * scale)));
    // 메뉴버튼 2
    buttonTwo = new StoneButton(context);
    buttonTwo.setBackgrounds(DrawableIds.buttonTwoNormal, DrawableIds.buttonTwoPressed);
    buttonTwo.setOnClickListener(secondClickListener);
    layout.addView(buttonTwo, new AbsoluteLayout.LayoutParams((int) (130 * scale), (int) (160 * scale), (int) (270 * scale), (int) (170 * scale)));
    // 메뉴버튼 3
    buttonThree = new StoneButton(context);
    buttonThree.setBackgrounds(DrawableIds.buttonThreeNormal, DrawableIds.buttonThreePressed);
    buttonThree.setOnClickListener(thirdClickListener);
    layout.addView(buttonThree, new AbsoluteLayout.LayoutParams((int) (130 * scale), (int) (160 * scale), (int) (80 * scale), (int) (340 * scale)));
    // 메뉴버튼 4
    buttonFour = new StoneButton(context);
    buttonFour.setBackgrounds(DrawableIds.buttonFourNormal, DrawableIds.buttonFourPressed);
    buttonFour.setOnClickListener(fourthClickListener);
    layout.addView(buttonFour, new AbsoluteLayout.LayoutParams((int) (130 * scale), (int) (160 * scale), (int) (270 * scale), (int) (340 * scale)));
    // 메뉴버튼 5
    buttonFive = new StoneButton(context);
    buttonFive.setBackgrounds(DrawableIds.buttonFiveNormal, DrawableIds.buttonFivePressed);
    buttonFive.setOnClickListener(fifthClickListener);
    layout.addView(buttonFive, new AbsoluteLayout.LayoutParams((int) (130 * scale), (int) (160 * scale), (int) (80 * scale), (int) (510 * scale)));
    // 메뉴버튼 6
    buttonSix = new StoneButton(context);
    buttonSix.setBackgrounds(DrawableIds.buttonSixNormal, DrawableIds.buttonSixPressed);
    buttonSix.setOnClickListener(sixthClickListener);
    layout.addView(buttonSix, new AbsoluteLayout.LayoutParams((int) (130 * scale), (int) (160 * scale), (int) (270 * scale), (int) (510 * scale)));
    // 메뉴버튼 7
    buttonSeven = new StoneButton(context);
    buttonSeven.setBackgrounds(DrawableIds.buttonSevenNormal, DrawableIds.buttonSevenPressed);
    buttonSeven.setOnClickListener(seventhClickListener);
    // The seventh button is smaller, at 100×60, and sits at the bottom right at (372, 735).
    layout.addView(buttonSeven, new AbsoluteLayout.LayoutParams((int) (100 * scale), (int) (60 * scale), (int) (372 * scale), (int) (735 * scale)));
    // 하단 이미지와 회전 애니메이션
    spinnerView = new ImageView(context);
    spinnerView.setBackgroundResource(DrawableIds.spinnerImage);
    layout.addView(spinnerView, new AbsoluteLayout.LayoutParams((int) (300 * scale), (int) (50 * scale), (int) (95 * scale), (int) (730 * scale)));
    spinAnimation = new Flip3DAnimation(0, -360, (int) (150 * scale), (int) (25 * scale));
    // Runs for 1.5 seconds. setFillAfter keeps the final transformation in place once it ends.
    spinAnimation.setDuration(1500);
    spinAnimation.setFillAfter(true);
  }

  /// 네트워크 연결 오류 안내창을 띄운다.
  static void showNetworkError(MainMenuView menu, String message) {
    // The builder takes the activity as its context, because a dialog needs an activity window to
    // show in.
    AlertDialog.Builder dialog = new AlertDialog.Builder(menu.activity);
    dialog.setTitle("네트워크 연결 오류");
    dialog.setMessage(message);
    dialog.setPositiveButton("닫기", new DismissDialogListener(menu));
    dialog.show();
  }

  /// 타이머 메시지를 다시 예약한다.
  public final void startTimer() {
    // Clearing what-0 messages first means repeated calls do not leave an earlier pending message
    // alongside the new one.
    timerHandler.removeMessages(0);
    timerHandler.scheduleNext(1000);
  }

  /// 애니메이션을 멈추고 타이머 메시지를 제거한다.
  public final void stopAnimation() {
    // The animation is cleared from the image before the pending timer messages are dropped.
    spinnerView.setAnimation(null);
    timerHandler.removeMessages(0);
  }

  /// WiFi 또는 모바일 네트워크가 연결되어 있는지 확인한다.
  public final boolean isNetworkAvailable() {
    // Only Wi-Fi and mobile connections are tested, so any other connection type counts as
    // unavailable. getNetworkInfo returns null when the device lacks that type, which the null
    // checks below handle.
    ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
    boolean isWiFiOk = wifi != null ? wifi.isConnected() : false;
    NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
    boolean isMobileOk = mobile != null ? mobile.isConnected() : false;
    return isWiFiOk || isMobileOk;
  }
}
