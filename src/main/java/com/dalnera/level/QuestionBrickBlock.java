package com.dalnera.level;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dalnera.objects.BrickBlock;
import com.dalnera.objects.items.Coin;

//===========================
// Entity - Question Block
//===========================
final class QuestionBrickBlock extends BrickBlock
{
	//Class variables
	final org.andengine.d.b.d data;

	//Block grid position
	final int column, row;
	
	//State variables
	private boolean emptied = false;
	/**
	 * Stays true until QuestionCoinTimer fires; while it is true, every hit pays a coin.
	 */
	boolean firstHit = true;
	/**
	 * Makes sure the final coin, paid after the window ends, is paid only once.
	 */
	private boolean coinSpawned = false;
	private float startY;
	
	//Instance variable
	final GameLevel level;
	
	//Constructor (also stores the tile data passed in)
	QuestionBrickBlock(final GameLevel l, final float x, final float y, final org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pRectangleVertexBufferObject, org.andengine.d.a.a.e b2w, final FixtureDef f, final org.andengine.d.b.d pData, final int col, final int r)
	{
		super(x, y, pTextureRegion, pRectangleVertexBufferObject, b2w, f);
		level = l;
		// Hits are taken only while A() still equals this starting value.
		startY = A();
		data = pData;
		column = col;
		row = r;
	}

	//Ends the coin window: the next hit empties the block
	final void endCoinWindow()
	{
		firstHit = false;
	}
	
	@Override
	public final void checkHit() 
	{
		// Both power levels need the block not emptied and A() equal to startY, plus the same
		// player checks as ItemBlock.
		if(!a(level.camera) && level.canHit && (level.player.powerLevel > 0 && !emptied && A() == startY || level.player.powerLevel == 0 && !emptied && A() == startY) && level.player.a(this) && level.player.body.getLinearVelocity().y >= 0 && level.player.A() < A() && Math.abs(level.player.z() - z()) < B() / 2.0f && !level.player.dead)
		{
			//Reference local data from this tile
			final org.andengine.d.b.i<org.andengine.d.b.g> items = data.e;
			
			//Prevent multiple item spawns
			level.canHit = false;
			
			//Empty if only one item spawn value
			if(level.player.powerLevel > 0 && items.size() == 1)
			{
				emptied = true;
			}

			//Deal with the item stored in this tile
			if(items.size() > 1)
			{
				if(items.get(1).a.equals("coin"))
				{
					if (firstHit)
					{
						if (level.context.coinSound != null)
						{
							level.context.coinSound.e();
						}
						level.coins++;
						level.updateHud();
						
						//Play the coin end sound shortly after
						a(new org.andengine.b.b.b.b(0.1f, new QuestionBlockTimerA(this)));
						
						//Spawn a coin entity
						level.c(new Coin(this.z(), 
															  this.A() + this.D() / 2f + 20 + level.context.coinRegion.c() / 2f, level.context.coinRegion, level.vbo));
						
						//Add score
						level.addScore(50);
					}
					else
					{
						//Switch to the used tile
						tileIndex = 3 * (variant + 1) - 2;
						
						//Tile can no longer be hit
						emptied = true;

						//Spawn a coin
						if(coinSpawned == false)
						{
							level.coins++;
							level.updateHud();
							
							if (level.context.coinSound != null)
							{
								level.context.coinSound.e();
							}
							
							//Play the coin end sound shortly after
							a(new org.andengine.b.b.b.b(0.1f, new QuestionBlockTimerB(this)));
							
							//Spawn a coin entity
							level.c(new Coin(this.z(), 
																  this.A() + this.D() / 2f + 20 + level.context.coinRegion.c() / 2f, level.context.coinRegion, level.vbo));
							
							//Add score
							level.addScore(50);
							
							//Prevent a second coin spawn
							coinSpawned = true;
						}
					}
				}
				else
				{
					if (level.context.coinSound != null)
					{
						level.context.coinSound.e();
					}
					
					//Star power up
					if(items.get(1).a.equals("star"))
					{
						if(level.context.starSound != null)
						{
							level.context.starSound.e();
						}
						
						final QuestionStarPickup starPickup = new QuestionStarPickup(this, z() + 1, A() + 11, level.context.starRegion, level.vbo);
						level.entityQueue.c(starPickup);
					}
					//Diamond pickup
					else if(items.get(1).a.equals("diamond"))
					{
						if(level.context.starSound != null)
						{
							level.context.starSound.e();
						}
						
						final QuestionDiamondPickup diamondPickup = new QuestionDiamondPickup(this, z() + 1, A() + this.D() / 2f + 20, level.context.diamondRegion, level.vbo);
						level.c(diamondPickup);
					}
					else if(items.get(1).a.equals("mush"))
					{
						if(level.context.powerUpSound != null)
						{
							level.context.powerUpSound.e();
						}
						
						//Spawn a mushroom if the player is small, otherwise a power up
						if(level.player.powerLevel == 0)
						{
							final QuestionMushroom mushroom = new QuestionMushroom(this, z(), A() + 10, level.context.powerUpTiles, level.vbo, level.physicsWorld, org.andengine.d.a.a.d.a(0.0f, 0.0f, 0.0f, false, (short)4, (short)129));
							level.entityQueue.c(mushroom);
						}
						else
						{
							final QuestionMushroomPowerUp mushroomPowerUp = new QuestionMushroomPowerUp(this, z(), 11 + A(), level.context.mushroomRegion, level.vbo);
							level.entityQueue.c(mushroomPowerUp);
						}
					}
					else if(items.get(1).a.equals("baloon"))
					{
						final org.andengine.c.e.e balloon = new org.andengine.c.e.e(z(), 800, level.context.balloonTiles, level.vbo);
						
						balloon.J();
						
						if(level.context.balloonSound != null)
						{
							level.context.balloonSound.e();
						}
						
						balloon.a(new org.andengine.c.a.l(2f, balloon.A(), A() + 160, new QuestionBalloonListener(this, balloon)));
						balloon.a(new org.andengine.c.a.i(new org.andengine.c.a.p(new org.andengine.c.a.h[] { new org.andengine.c.a.o(1, 0.95f, 1.05f), new org.andengine.c.a.o(1, 1.05f, 0.95f) })));
						level.c(balloon);
					}
				}
			}

			//Update the block state after the hit
			if(items.size() > 1)
			{
				if(items.get(1).a.equals("coin"))
				{
					deactivate(false);
					
					//Start a 3 second timer
					a(new org.andengine.b.b.b.b(3.0f, new QuestionCoinTimer(this)));
				}
				else
				{
					// Any other item empties the block after one hit and shows tile 3 * variant +
					// 1.
					emptied = true;
					deactivate(false);
					tileIndex = 3 * variant + 1;
				}
			}
			else
			{
				// With no item, a powered player breaks the brick for 10 points, and a small
				// player gets only the sound.
				if(level.player.powerLevel > 0)
				{
					++level.stompCount;
					level.addScore(10);
					deactivate(true);
					if (level.context.stompSound != null)
					{
						level.context.stompSound.e();
					}
					level.breakBrick(z(), A(), variant);
					
					// withScore is false, so the break counts only its own 10 points, not 100.
					level.onEnemyDefeated(this, false);
					// A 64 by 32 static body tagged "enemy_obstacle" is added only when column > 1
					// and the cell two columns to the left is empty.
					if (column > 1 && level.obstacles[column -2][row] == null)
					{
						org.andengine.d.a.a.d.a(level.physicsWorld, z(), A() + B() / 2f + 16, 64, 32, BodyDef.BodyType.StaticBody, GameLevel.obstacleFixture).setUserData("enemy_obstacle");
					}
				}
				else
				{
					if (level.context.coinSound != null)
					{
						level.context.coinSound.e();
					}
					deactivate(false);
				} 
			}
		}
	}
}
