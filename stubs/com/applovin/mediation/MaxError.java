// Stand-in for the AppLovin MAX SDK's load or display error; the stand-in ads never fail.
package com.applovin.mediation;

public interface MaxError {
}
