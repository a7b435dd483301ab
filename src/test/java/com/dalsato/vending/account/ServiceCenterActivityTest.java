/*
 * Signs in as two agents and checks the service-center screen's region line and benefit texts for
 * each. One agent's region reaches a district and the other's stops at a city. The screen fills
 * these from a server reply, so each assertion waits until the region text contains the city.
 */
package com.dalsato.vending.account;

import com.dalsato.vending.AppTest;
import com.dalsato.vending.R;
import com.dalsato.vending.activity.ServiceCenterActivity;

import org.junit.Test;

import java.io.IOException;

import static org.junit.Assert.assertEquals;

public class ServiceCenterActivityTest extends AppTest {

    @Test
    public void showsTheRegionAndBenefitsOfADistrictOrCityProvider() throws IOException {
        signIn(MOBILE);
        ServiceCenterActivity district = open(ServiceCenterActivity.class);
        waitUntil(() -> text(district, R.id.tvArea).contains("深圳市"));
        // For a district provider the city and district are joined with "-" after the label and
        // three spaces.
        assertEquals("所属区域   深圳市-南山区", text(district, R.id.tvArea));
        assertEquals("5%区域销售分成", text(district, R.id.tvNumOne));
        assertEquals("20台设备免费送", text(district, R.id.tvNumThree));
        assertEquals("直升LV3", text(district, R.id.tvNumFive));

        // Signing in as another number before opening a fresh screen gives the city-level
        // benefits: 50 machines and LV4 instead of 20 and LV3.
        signIn("13800000000");
        ServiceCenterActivity city = open(ServiceCenterActivity.class);
        waitUntil(() -> text(city, R.id.tvArea).contains("深圳市"));
        assertEquals("所属区域   深圳市", text(city, R.id.tvArea));
        assertEquals("50台设备免费送", text(city, R.id.tvNumThree));
        assertEquals("直升LV4", text(city, R.id.tvNumFive));
    }
}
