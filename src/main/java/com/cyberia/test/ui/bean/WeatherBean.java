package com.cyberia.test.ui.bean;

/**
 * data is a JSON string holding lives[0].weather and lives[0].temperature.
 */
public class WeatherBean extends DefaultBean {
    public String data;

    public String getData() {
        return data;
    }
}
