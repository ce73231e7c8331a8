/*
 * Starts the Play Games client's connection as soon as it is constructed.
 */
package com.dalnera.level;

import com.dalnera.manager.AppContext;

//Connects to Play Games
public final class GamesHelper
{
	public GamesHelper(final AppContext appContext, final org.andengine.opengl.d.e pVertexBufferObjectManager)
	{
		appContext.apiClient.connect();
	}
}
