/*
 * Stores the game's settings and counters in one private SharedPreferences file and reads them
 * back, with a fallback default for every key. Each setter opens an editor, puts one value and
 * calls commit(), so the write is done before the method returns. getConfig builds a Config
 * snapshot from the stored values plus the app's package version. setConfig goes the other way and
 * writes back only those numeric fields whose strings parse as integers. Both share one Config
 * instance, so every caller of getConfig receives the same object.
 */
package com.garrino.game.web.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.garrino.game.web.consts;
import com.garrino.game.web.model.Config;

import java.util.regex.Pattern;

public class Prefs {

	private  Activity context;
	private static final String GAME_PREFS = "reAwakeGamellpoker";
	private static final String SCORES = "humanScore";
	private static final String LOGIN_TIME = "login_time";
	private static final String MUSIC_ON = "musicOn";
	private static final String SPEED_AI = "speedAI";
	private static final String SHORT_CUT = "shortcut";
	private static final String GAME_TIMES = "gameTimes";
	private static final String GOOD_DEAL_TIMES = "good_deal_times";
	private static final String FIRST_PAY = "first_pay";
	private static final String WEEKEND_GIFT_20150508 = "weekend_gift_20150508";
	private static final String GIFT_DATE = "gift_date";
	
	
	/**
	 * Created once in the constructor and refilled in place by getConfig, so earlier returned
	 * references see later updates.
	 */
	private Config config =null;

	/**
	 * The preferences file is opened here even though the prefs field is declared further down;
	 * every accessor depends on this assignment.
	 */
	public Prefs(Activity context) {
		this.context = context;
		prefs = context.getSharedPreferences(GAME_PREFS, Context.MODE_PRIVATE);
        config = new Config();
	}
	
	
	  private SharedPreferences prefs;
	  
	  public void setScores(int scores) {
	      SharedPreferences.Editor editor = prefs.edit();
	      editor.putInt(SCORES, scores);
	      editor.commit();
	  }
	  
	  /**
	   * Reads the current score first; with nothing stored it starts at 1500, so addScores(200) on
	   * a fresh install stores 1700.
	   */
	  public void addScores(int addedScores) {
	      SharedPreferences.Editor editor = prefs.edit();
	      editor.putInt(SCORES, getHumanScores() + addedScores);
	      editor.commit();
	  }
	  
	  public int getHumanScores() {
	      return prefs.getInt(SCORES, 1500);
	  }
	  
	  
	  public void saveLoginTime(String strDate) {
	      SharedPreferences.Editor editor = prefs.edit();
	      editor.putString(LOGIN_TIME, strDate);
	      editor.commit();
	  }
	  
	  public String getLoginTime() {
	      // Returned only when no login time has ever been saved.
	      return prefs.getString(LOGIN_TIME, "2017-12-01");
	  }
	  
	  public boolean getMusicOn() {
		  return prefs.getBoolean(MUSIC_ON, true);
	  }
	  
	  public void setMusic(boolean on) {
	      SharedPreferences.Editor editor = prefs.edit();
	      editor.putBoolean(MUSIC_ON, on);
	      editor.commit();
	  }
	  
	  public int getSpeedAi() {
		  return prefs.getInt(SPEED_AI, 2);
	  }
	  
	  public void setSpeedAi(int ai) {
	      SharedPreferences.Editor editor = prefs.edit();
	      editor.putInt(SPEED_AI, ai);
	      editor.commit();
	  }
	  
	  public boolean getShortcut() {
		  return prefs.getBoolean(Prefs.SHORT_CUT , false);
	  }
	  
	  public void setShortCut(boolean shortCut) {
		  SharedPreferences.Editor editor = prefs.edit();
		  editor.putBoolean(SHORT_CUT, shortCut);
		  editor.commit();
	  }
	  
	  
	  public  int getGameTimes() {
		  return prefs.getInt(GAME_TIMES, 0);
	  }
	  
	  public  void setGameTimes(int times) {
	      SharedPreferences.Editor editor = prefs.edit();
	      editor.putInt(GAME_TIMES, times);
	      editor.commit();
	  }
	  
	  public int getGoodDealTimes() {
		  //第一次 分配一次
		  return prefs.getInt(GOOD_DEAL_TIMES, 1);
	  }
	  
	  /**
	   * Clamps at zero: a stored 1 becomes 0, and a stored 0 stays 0 instead of going to -1. The
	   * editor is taken before the read, but only the value read here is written.
	   */
	  public void reduceGoodDealTimes() {
		  
	      SharedPreferences.Editor editor = prefs.edit();
	      int times = getGoodDealTimes();
	      times --;
	      if (times <= 0) {
	    	  times = 0;
	      }
	      editor.putInt(GOOD_DEAL_TIMES, times);
	      editor.commit();
	  }
	  
	  /**
	   * Adds on top of the current count, which defaults to 1, so addGoodDealTimes(3) with nothing
	   * stored yields 4.
	   */
	  public void addGoodDealTimes(int times) {
	      SharedPreferences.Editor editor = prefs.edit();
	      editor.putInt(GOOD_DEAL_TIMES, getGoodDealTimes() + times);
	      editor.commit();
	  }
	  
	  public void setGoodDealTimes(int times) {
          SharedPreferences.Editor editor = prefs.edit();
          editor.putInt(GOOD_DEAL_TIMES, times);
          editor.commit();
      }
	  
	  public boolean getFirstPay() {
	      return prefs.getBoolean(FIRST_PAY, true);
	  }
	  
	  public void setFirstPay(boolean value){
	      SharedPreferences.Editor editor = prefs.edit();
	      editor.putBoolean(FIRST_PAY, value);
	      editor.commit();
	  }
	  
	  public boolean getWeekendGift20150508() {
	      return prefs.getBoolean(WEEKEND_GIFT_20150508, true);
	  }
	  
	  public void setWeekendGift20150508(boolean value){
	      SharedPreferences.Editor editor = prefs.edit();
	      editor.putBoolean(WEEKEND_GIFT_20150508, value);
	      editor.commit();
	  }
	  
	  /**
	   * Version fields are refreshed first, then each stored value is copied in as a string. Both
	   * the music and sound flags are taken from the single music preference.
	   */
	  public Config getConfig() {
          this.initVersion();
		  config.setGoodDealTimes(String.valueOf(this.getGoodDealTimes()));
		  config.setIsMusic(this.getMusicOn());
		  config.setIsSound(this.getMusicOn());
		  config.setScore(String.valueOf(this.getHumanScores()));
		  config.setSpeedAi(String.valueOf(this.getSpeedAi()));
		  config.setGameTimes(String.valueOf(this.getGameTimes()));
		  return config;
	  }
	  
	  /**
	   * The music flag is written unconditionally. Each numeric field is written only when its
	   * string is non-null, non-empty and matches isInteger; otherwise the stored value is kept.
	   * For example, a score of "abc" leaves the score untouched.
	   */
	  public void setConfig(Config _config) {
          Debug.print("setConfig = " + _config.toJson());
          Debug.print("isMusic = " + _config.getIsMusic());
          this.setMusic(_config.getIsMusic());
          //setGoodDealTimes
		  if (_config.getGoodDealTimes() != null && !_config.getGoodDealTimes().equals("")&& this.isInteger(_config.getGoodDealTimes())) {
			  this.setGoodDealTimes(Integer.parseInt(_config.getGoodDealTimes()));
		  }
		  //setScore
		  if (_config.getScore() != null&& !_config.getScore().equals("")&& this.isInteger(_config.getScore())) {
			  this.setScores(Integer.parseInt(_config.getScore()));
		  }
		  if (_config.getSpeedAi() != null&& !_config.getSpeedAi().equals("")&& this.isInteger(_config.getSpeedAi())) {
			  this.setSpeedAi(Integer.parseInt(_config.getSpeedAi()));
		  }
		  if (_config.getGameTimes() != null&& !_config.getGameTimes().equals("")&& this.isInteger(_config.getGameTimes())) {
			  this.setGameTimes(Integer.parseInt(_config.getGameTimes()));
		  }
          Debug.print("current score " + this.getHumanScores());
          Debug.print("current good deal times  " + this.getGoodDealTimes());
          Debug.print("current speedAi  " + this.getSpeedAi());
	  }
	  
	  /**
	   * Accepts an optional leading '+' or '-' followed by one or more digits, such as "-12" or
	   * "+7", but not "1.5" or " 3". The pattern is recompiled on every call.
	   */
	  public static boolean isInteger(String str) {
	        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]+$");
		     return pattern.matcher(str).matches();
	  } 
	  /**
	   * Reads this app's own package info. On NameNotFoundException the trace is printed and the
	   * config keeps whatever version values it already had.
	   */
	  private void initVersion() {
          PackageManager pm=context.getPackageManager();
          PackageInfo packageInfo;
          try {
              packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
              config.setVersionCode(String.valueOf(packageInfo.versionCode));
              config.setVersionName(packageInfo.versionName);
          } catch (PackageManager.NameNotFoundException e) {
              e.printStackTrace();
          } 
	  }
	  
	/**
	 * Stored as a string rather than a boolean, with "false" when unset.
	 */
	public String getOpenSplash() {
        return prefs.getString(consts.OPEN_SPLASH, "false");
    }
    
    public void setOpenSplash(String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(consts.OPEN_SPLASH, value);
        editor.commit();
    }

}
