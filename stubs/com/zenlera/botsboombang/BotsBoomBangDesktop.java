package com.zenlera.botsboombang;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Stand-in for the phone engine's start code: builds the app and runs it in a Swing window at
 * bb_app.g__updateRate frames a second. Every game call runs on the Swing event thread. The mouse
 * is finger 0, Escape the back key, closing the window the close key, minimising suspends.
 */
class BotsBoomBangDesktop
{
	static JFrame m_frame;
	static Timer m_timer;
	public static void main(String[] t_args)
	{
		SwingUtilities.invokeLater(BotsBoomBangDesktop::m_Open);
	}
	/**
	 * Creates the host and the app and starts the game; returns the delegate that takes each frame's
	 * UpdateGame/RenderGame and the input. Headless tests call this and drive the delegate.
	 */
	static BBGameDelegate m_Start()
	{
		BBGame t_game=BBGame.Game();
		t_game.m_ended=false;
		BotsBoomBangBootstrap.bbInit();
		BotsBoomBangBootstrap.bbMain();
		t_game.m_delegate.StartGame();
		return t_game.m_delegate;
	}
	/**
	 * Runs a game call; a Monkey runtime error ends the app, and so does EndApp.
	 */
	static void m_Run(Runnable t_call)
	{
		try{
			t_call.run();
		}catch(RuntimeException t_e){
			t_e.printStackTrace();
			System.exit(1);
		}
		if(BBGame.Game().m_ended){
			System.exit(0);
		}
	}
	static void m_Open()
	{
		BBGame t_game=BBGame.Game();
		t_game.m_height=Math.min(1024,Toolkit.getDefaultToolkit().getScreenSize().height-100);
		t_game.m_width=t_game.m_height*3/4;
		JPanel t_panel=new JPanel(){
			@Override
			protected void paintComponent(Graphics t_g)
			{
				super.paintComponent(t_g);
				if(bb_graphics.g_device.m_canvas!=null){
					t_g.drawImage(bb_graphics.g_device.m_canvas,0,0,null);
				}
			}
		};
		t_panel.setPreferredSize(new Dimension(t_game.m_width,t_game.m_height));
		m_frame=new JFrame("Bots Boom Bang");
		m_frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		m_frame.add(t_panel);
		m_frame.pack();
		m_frame.setLocationRelativeTo(null);
		m_frame.setVisible(true);
		// Keys go to the frame.
		t_panel.setFocusable(false);
		m_Run(BotsBoomBangDesktop::m_Start);
		BBGameDelegate t_d=t_game.m_delegate;
		m_timer=new Timer(1000/60,t_e->m_Run(()->{
			t_d.UpdateGame();
			t_d.RenderGame();
			t_panel.repaint();
			m_timer.setDelay(1000/Math.max(1,bb_app.g__updateRate));
		}));
		m_timer.start();
		t_panel.addComponentListener(new ComponentAdapter(){
			@Override
			public void componentResized(ComponentEvent t_e)
			{
				t_game.m_width=Math.max(1,t_panel.getWidth());
				t_game.m_height=Math.max(1,t_panel.getHeight());
			}
		});
		MouseAdapter t_mouse=new MouseAdapter(){
			@Override
			public void mousePressed(MouseEvent t_e)
			{
				m_Run(()->{
					t_d.MouseEvent(4,p_Button(t_e),t_e.getX(),t_e.getY());
					t_d.TouchEvent(7,0,t_e.getX(),t_e.getY());
				});
			}
			@Override
			public void mouseReleased(MouseEvent t_e)
			{
				m_Run(()->{
					t_d.MouseEvent(5,p_Button(t_e),t_e.getX(),t_e.getY());
					t_d.TouchEvent(8,0,t_e.getX(),t_e.getY());
				});
			}
			@Override
			public void mouseMoved(MouseEvent t_e)
			{
				m_Run(()->{
					t_d.MouseEvent(6,0,t_e.getX(),t_e.getY());
					t_d.TouchEvent(9,0,t_e.getX(),t_e.getY());
				});
			}
			@Override
			public void mouseDragged(MouseEvent t_e)
			{
				mouseMoved(t_e);
			}
			// Left, right, middle are buttons 0, 1, 2.
			int p_Button(MouseEvent t_e)
			{
				return t_e.getButton()==MouseEvent.BUTTON3 ? 1 : t_e.getButton()==MouseEvent.BUTTON2 ? 2 : 0;
			}
		};
		t_panel.addMouseListener(t_mouse);
		t_panel.addMouseMotionListener(t_mouse);
		m_frame.addKeyListener(new KeyAdapter(){
			@Override
			public void keyPressed(KeyEvent t_e)
			{
				if(t_e.getKeyCode()==KeyEvent.VK_ESCAPE){
					m_Run(()->t_d.KeyEvent(1,416));
				}
			}
			@Override
			public void keyReleased(KeyEvent t_e)
			{
				if(t_e.getKeyCode()==KeyEvent.VK_ESCAPE){
					m_Run(()->t_d.KeyEvent(2,416));
				}
			}
		});
		m_frame.addWindowListener(new WindowAdapter(){
			@Override
			public void windowClosing(WindowEvent t_e)
			{
				m_Run(()->t_d.KeyEvent(1,432));
			}
			@Override
			public void windowIconified(WindowEvent t_e)
			{
				m_timer.stop();
				m_Run(t_d::SuspendGame);
			}
			@Override
			public void windowDeiconified(WindowEvent t_e)
			{
				m_Run(t_d::ResumeGame);
				m_timer.start();
			}
		});
	}
}
