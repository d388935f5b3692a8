/*
 * Reacts to banner ad events for one board; only a completed load has an effect, showing the ad
 * popup, and every other callback does nothing.
 */
package com.weltedor.powerbadukld;

import com.google.android.gms.ads.AdListener;

final class BoardAdListener extends AdListener {
final ProblemBoardView board;

   BoardAdListener(ProblemBoardView anArgBoard) {
      super();
      board = anArgBoard;
   }

   @Override
   public void onAdClosed() {
      

   }

   @Override
   public void onAdFailedToLoad(int errorCode) {
      
     
   }

   @Override
   public void onAdLeftApplication() {

   }

   @Override
   public void onAdLoaded() {
      board.showAdPopup();
   }

   @Override
   public void onAdOpened() {

   }


}
