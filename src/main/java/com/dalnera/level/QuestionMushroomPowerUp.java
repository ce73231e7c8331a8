/*
 * Power-up spawned by a QuestionBrickBlock's mushroom item when the player already has power.
 * Collection destroys it once, raises the player's power level, bounces the player, plays the
 * stomp sound and adds 100 score.
 */
package com.dalnera.level;

import com.dalnera.objects.items.PowerUp;

final class QuestionMushroomPowerUp extends PowerUp
{
	//Instance variables
	final QuestionBrickBlock block;
	boolean collected = false;
	
	//Constructor:
	// - variable assignment
	QuestionMushroomPowerUp(QuestionBrickBlock mainBlock, float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pRectangleVertexBufferObject)
	{
		super(pX, pY, pTextureRegion, pRectangleVertexBufferObject);
		
		block = mainBlock;
	}
	
	//Player collision
	@Override
	public final void checkCollision()
	{
		// The player must be at or above this A(), with player.z() inside B()/2 plus 10 on either
		// side of this z(). For example, with z() at 200 and B() at 40, player.z() must be
		// strictly between 170 and 230.
		if(!collected && block.level.player.a(this) && !block.level.player.dead && block.level.player.A() >= this.A() && 
		   block.level.player.z() + 10 > this.z() - this.B() / 2f && block.level.player.z() - 10 < this.z() + this.B() / 2f)
		{
			//Destroy upon collection
			destroy();
			
			//Set collected
			collected = true;
			
			// A power level of 0 becomes 1 and any higher level becomes 2, so a third collection
			// keeps it at 2.
			if(block.level.player.powerLevel == 0)
			{
				block.level.player.setPowerLevel(1);
			}
			else if(block.level.player.powerLevel > 0)
			{
				block.level.player.setPowerLevel(2);
			}
	
			block.level.player.bounce();
			
			GameLevel.playStompSound();
			
			block.level.addScore(100);
		}
	}
}
