/*
 * Timer callback that plays the level's bounce sound, if one is loaded, when it fires;
 * QuestionBlock schedules it 0.1 after releasing a coin.
 */
package com.dalnera.level;

final class BounceSoundCallback implements org.andengine.b.b.b.a_2 {

  final QuestionBlock block;
  
  BounceSoundCallback(QuestionBlock b) {
    block = b;
  }
  
  @Override
  public final void a(org.andengine.b.b.b.b pItem) {
    if (block.level.context.bounceSound != null)
      block.level.context.bounceSound.e();
  }
}
