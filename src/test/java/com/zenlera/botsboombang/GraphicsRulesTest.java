package com.zenlera.botsboombang;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Draws on the headless device without the app; bb_graphics.g_device.m_canvas is what the screen shows.
 */
class GraphicsRulesTest
{
	/**
	 * Opaque ARGB values. BLACK is what the canvas holds where nothing was drawn.
	 */
	static final int RED=0xffff0000,BLUE=0xff0000ff,BLACK=0xff000000,YELLOW=0xffffff00;
	@TempDir
	File m_home;

	@BeforeEach
	void BeginFrame()
	{
		// Each test starts a new device and frame, so no drawing carries over from an earlier
		// test.
		BotsBoomBangBootstrap.bbInit();
		BBGame.SetInternalFolder(m_home);
		bb_app.g_ValidateDeviceWindow(false);
		bb_graphics.g_SetGraphicsDevice(new gxtkGraphics());
		bb_graphics.g_device.BeginRender();
		bb_graphics.g_BeginRender();
	}
	int Pixel(int t_x,int t_y)
	{
		return bb_graphics.g_device.m_canvas.getRGB(t_x,t_y);
	}

	@Test
	void actorFrameIsDrawnAndHitWhereItsPositionZoomAndRotationPutIt() throws Exception
	{
		// A sheet of 40x10 cells, two a row: frame 2 starts the second row; its left half is blue,
		// its right half red, every other cell green.
		BufferedImage t_sheet=new BufferedImage(80,20,BufferedImage.TYPE_INT_ARGB);
		for(int t_x=0;t_x<80;t_x++){
			for(int t_y=0;t_y<20;t_y++){
				t_sheet.setRGB(t_x,t_y,t_y<10 || t_x>=40 ? 0xff00ff00 : t_x<20 ? BLUE : RED);
			}
		}
		ImageIO.write(t_sheet,"png",new File(m_home,"sheet.png"));
		c_Actor t_actor=new c_Actor().m_Actor_new2("monkey://internal/sheet.png",40,10,3);
		t_actor.m_sprite.m_frame=2.0f;
		t_actor.p_Set13(500.0f,600.0f);
		t_actor.m_sprite.m_zoom.m_x=2.0f;
		t_actor.p_OnRender();
		// Mid-handled, 80x10 around (500,600): blue left, red right; touches hit the same box.
		assertEquals(BLUE,Pixel(465,600));
		assertEquals(RED,Pixel(535,600));
		assertEquals(BLACK,Pixel(545,600));
		assertTrue(t_actor.p_IsPointInside(535.0f,603.0f));
		assertFalse(t_actor.p_IsPointInside(545.0f,600.0f));
		assertFalse(t_actor.p_IsPointInside(500.0f,607.0f));
		// Under a parent matrix (as the virtual display sets), turned 90 degrees: the frame's right
		// end points up, as the level's drag arrow needs (Rotate(90) turns a left arrow down).
		bb_graphics.g_Translate(10.0f,20.0f);
		bb_graphics.g_Scale(0.5f,0.5f);
		t_actor.p_Set13(200.0f,300.0f);
		t_actor.m_sprite.m_zoom.m_y=2.0f;
		t_actor.m_sprite.m_rotation=90.0f;
		t_actor.p_OnRender();
		// Translate(10,20) with scale 0.5 puts (200,300) at (110,170). The 80x20 frame, turned and
		// halved, spans x 105 to 115 and y 150 to 190, with red on top.
		assertEquals(RED,Pixel(110,155));
		assertEquals(BLUE,Pixel(110,185));
		assertEquals(BLACK,Pixel(110,193));
		assertEquals(BLACK,Pixel(120,170));
	}

	@Test
	void relativeScissorFollowsTheMatrixAndResetRestoresTheWholeScreen()
	{
		bb_graphics.g_Translate(10.0f,20.0f);
		bb_graphics.g_Scale(2.0f,2.0f);
		float[] t_old=c_MatrixHelper.m_SetScissorRelative(5.0f,5.0f,30.0f,10.0f);
		// The returned old scissor is the whole 768x1024 device screen.
		assertArrayEquals(new float[]{0.0f,0.0f,768.0f,1024.0f},t_old);
		bb_graphics.g_SetColor(255.0f,255.0f,0.0f);
		// In device pixels: 10+5*2 = 20, 20+5*2 = 30, and a size of 30*2 by 10*2.
		bb_graphics.g_DrawRect(-100.0f,-100.0f,1000.0f,1000.0f);
		// The scissor is (20,30) 60x20 in device pixels.
		assertEquals(YELLOW,Pixel(21,31));
		assertEquals(YELLOW,Pixel(78,48));
		assertEquals(BLACK,Pixel(18,40));
		assertEquals(BLACK,Pixel(82,40));
		assertEquals(BLACK,Pixel(40,52));
		// Resetting with the returned value opens the whole screen again.
		c_MatrixHelper.m_ResetScissor(t_old);
		bb_graphics.g_DrawRect(-100.0f,-100.0f,1000.0f,1000.0f);
		assertEquals(YELLOW,Pixel(5,5));
		assertEquals(YELLOW,Pixel(700,1000));
	}

	@Test
	void textBreaksOnlyAtLineEnds()
	{
		c_BitmapFont t_font=c_GameFont.m_Create(bb_constants2.g_RESPATH+"fonts/98white.txt").m_font;
		// A width of 10000 rules out breaks by width, so only the \r adds a line.
		assertEquals(t_font.p_GetFontHeight(),c_UtilFont.m_GetHeight(t_font,"Level 13",10000,1.0f));
		assertEquals(2*t_font.p_GetFontHeight(),c_UtilFont.m_GetHeight(t_font,"Level\r13",10000,1.0f));
	}
}
