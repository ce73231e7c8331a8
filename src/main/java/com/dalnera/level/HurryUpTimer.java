/*
 * Repeating callback that counts down level.hurryTimer while the level has not ended. It shows the
 * value in the timer text and triggers a one-time hurry warning once the count reaches 50. It
 * kills the player when the count is no longer positive. Setting levelEnded, as boss completion
 * does, makes it stop acting.
 */
package com.dalnera.level;

import com.platformgames.ninjaworldofmario.R;

import org.andengine.c.a.o;
import org.andengine.c.a.p;
import org.andengine.c.f.b_2;

final class HurryUpTimer implements org.andengine.b.b.b.a_2 {

  final GameLevel level;
  boolean hurryShown;
  
  HurryUpTimer(GameLevel level) {
    this.level = level;
    hurryShown = false;
  }

  @Override
  public final void a(org.andengine.b.b.b.b pItem) {
    if (!level.levelEnded) {
      if (level.hurryTimer > 0) {

        // For example, at 51 the text shows 51 and the count drops to 50, so this block runs on
        // the next call; hurryShown keeps it from repeating.
        if (level.hurryTimer <= 50 && !hurryShown) {

          level.timerText.a(new org.andengine.c.a.i(new p(new o(0.9f, 1f, 1.1f), new o(0.9f, 1.1f, 1f))));
          hurryShown = true;
          final b_2 hurryText = new b_2(600f, 450f, level.context.hudFont, level.context.gameActivity.getString(R.string.hurry_up), level.vbo);
          level.hudLayer.c(hurryText);

          if (level.context.hurrySound != null)
            level.context.hurrySound.e();

          // When the delay modifier added to the level finishes, its listener attaches another
          // modifier to the hurry text.
          level.a(new org.andengine.c.a.c(2f, new org.andengine.c.a.h.a_2() {
            @Override
            public void a(org.andengine.g.g.g modifier, Object item) {
              hurryText.a(new org.andengine.c.a.a_2(5f, 1f, 0f));
            }

            @Override
            public void a(Object item) {
            }
          }));
        }

        level.timerText.a(level.context.gameActivity.getString(R.string.time) + "\n" + level.hurryTimer);
      } else {
        level.killPlayer(true, true);
      }

      // The count decrements after display, so the text shows the value before it drops.
      level.hurryTimer--;
    }
  }
}
