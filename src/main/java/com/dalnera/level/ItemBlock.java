/*
 * Item block that, once checkHit accepts a hit, reads the name of the first item in its tile data
 * and spawns the matching coin, star, diamond, mushroom or balloon, then deactivates itself. A hit
 * sets both the private hit flag and the level-wide canHit flag. This makes the block fire once
 * and blocks any other block's spawn until canHit is set true again elsewhere. Stars and power-up
 * mushrooms are queued on level.entityQueue, while the other spawns go straight to level.c.
 */
package com.dalnera.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dalnera.objects.Block;
import com.dalnera.objects.items.Coin;

//===========================
// Entity - Item Block
//===========================
final class ItemBlock extends Block
{
	//Class variables
	final org.andengine.d.b.d data;
	
	//State variables
	private boolean hit = false;
	
	//Instance variables
	final GameLevel level;
	
	//Constructor (also stores the tile data passed in)
	ItemBlock(final GameLevel l, final float x, final float y, final org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pRectangleVertexBufferObject, org.andengine.d.a.a.e b2w, final FixtureDef f, final org.andengine.d.b.d pData)
	{
		super(x, y, pTextureRegion, pRectangleVertexBufferObject, b2w, f);
		level = l;
		data = pData;
	}
	
	@Override
	public final void checkHit()
	{
		// A hit needs all of these: a(level.camera) false, canHit true, no earlier hit,
		// player.a(this) true, the player's Box2D vertical velocity zero or above, player.A() less
		// than this block's A(), the z() gap under half of B(), and a living player. For example,
		// with B() at 32 the gap must be under 16.
		if(!a(level.camera) && level.canHit && !hit && level.player.a(this) && level.player.body.getLinearVelocity().y >= 0 && level.player.A() < A() && Math.abs(level.player.z() - z()) < B() / 2.0f && !level.player.dead)
		{
			// This is set before the items are read, so even a tile with no items is used up by
			// its first hit.
			hit = true;
			
			//Reference local data from this tile
			final org.andengine.d.b.i<org.andengine.d.b.g> items = data.e;
			
			//Prevent multiple item spawns
			level.canHit = false;
			
			//Deal with the item stored in this tile
			if(items.size() != 0)
			{
				// Only the item at index 0 is read; an empty list skips all spawning but still
				// reaches deactivate().
				if(items.get(0).a.equals("coin"))
				{
					++level.coins;
					level.updateHud();
					
					if (level.context.coinSound != null)
					{
						level.context.coinSound.e();
					}
					
					//Play the coin end sound shortly after
					a(new org.andengine.b.b.b.b(0.1f, new ItemBlockTimer(this)));
					
					//Spawn a coin entity
					level.c(new Coin(this.z(), 
														  this.A() + this.D() / 2f + 20 + level.context.coinRegion.c() / 2f, level.context.coinRegion, level.vbo));
					
					//Add score
					level.addScore(50);
				}
				else
				{
					// Every non-coin name plays the coin sound, including names that match no
					// branch below and therefore spawn nothing.
					if (level.context.coinSound != null)
					{
						level.context.coinSound.e();
					}
					
					//Star power up
					if(items.get(0).a.equals("star"))
					{
						if(level.context.starSound != null)
						{
							level.context.starSound.e();
						}
						
						// The star is queued on entityQueue rather than added with level.c, unlike
						// the diamond.
						final ItemBlockStarPickup starPickup = new ItemBlockStarPickup(this, z() + 1, A() + 11, level.context.starRegion, level.vbo);
						level.entityQueue.c(starPickup);
					}
					//Diamond pickup
					else if(items.get(0).a.equals("diamond"))
					{
						if(level.context.starSound != null)
						{
							level.context.starSound.e();
						}
							
						final ItemBlockDiamondPickup diamondPickup = new ItemBlockDiamondPickup(this, z() + 1, A() + this.D() / 2f + 20, level.context.diamondRegion, level.vbo);
						level.c(diamondPickup);
					}
					else if(items.get(0).a.equals("mush"))
					{
						if(level.context.powerUpSound != null)
						{
							level.context.powerUpSound.e();
						}
						
						//Spawn a mushroom if the player is small, otherwise a power up
						if(level.player.powerLevel == 0)
						{
							// The mushroom gets direction 0, and reorderLayers runs only after it
							// has been added.
							final ItemBlockMushroom mushroom = new ItemBlockMushroom(this, z(), A() + 10, level.context.powerUpTiles, level.vbo, level.physicsWorld, org.andengine.d.a.a.d.a(0.0f, 0.0f, 0.0f, false, (short)4, (short)129));
							mushroom.setDirection(0);
							level.c(mushroom);
							level.reorderLayers();
						}
						else
						{
							final ItemBlockMushroomPowerUp mushroomPowerUp = new ItemBlockMushroomPowerUp(this, z(), 11 + A(), level.context.mushroomRegion, level.vbo);
							level.entityQueue.c(mushroomPowerUp);
						}
					}
					else if(items.get(0).a.equals("baloon"))
					{
						// The balloon is built at the block's z() and a fixed 800, whatever the
						// block's A() is.
						final org.andengine.c.e.e balloon = new org.andengine.c.e.e(z(), 800, level.context.balloonTiles, level.vbo);
						
						balloon.J();
						
						if(level.context.balloonSound != null)
						{
							level.context.balloonSound.e();
						}
						
						// The first modifier runs over 2f from the balloon's A() to the block's
						// A() plus 160, and its listener is bound to this block and this balloon.
						balloon.a(new org.andengine.c.a.l(2f, balloon.A(), A() + 160, new ItemBlockBalloonListener(this, balloon)));
						balloon.a(new org.andengine.c.a.i(new org.andengine.c.a.p(new org.andengine.c.a.h[] { new org.andengine.c.a.o(1, 0.95f, 1.05f), new org.andengine.c.a.o(1, 1.05f, 0.95f) })));
													
						level.c(balloon); 
					}
				}
			}
	
			//Deactivate the block
			deactivate();
		}
	}
}
