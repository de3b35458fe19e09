package com.garrino.game.web.model;

import com.google.gson.Gson;

/**
 * The settings that Prefs reports to the backend and takes back from it. The numbers travel as
 * text, so a value that is no integer can be told apart and left out.
 */
public class Config {

    private String goodDealTimes;
    private String score;
    private String speedAi;
    private String gameTimes;
    private String versionCode;
    private String versionName;
    private boolean isMusic;
    private boolean isSound;

    public String getGoodDealTimes() {
        return goodDealTimes;
    }

    public void setGoodDealTimes(String goodDealTimes) {
        this.goodDealTimes = goodDealTimes;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getSpeedAi() {
        return speedAi;
    }

    public void setSpeedAi(String speedAi) {
        this.speedAi = speedAi;
    }

    public String getGameTimes() {
        return gameTimes;
    }

    public void setGameTimes(String gameTimes) {
        this.gameTimes = gameTimes;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public boolean getIsMusic() {
        return isMusic;
    }

    public void setIsMusic(boolean isMusic) {
        this.isMusic = isMusic;
    }

    public void setIsSound(boolean isSound) {
        this.isSound = isSound;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }
}
