/*
 * Holds one report as 27 byte-sized values plus a 16-bit sleep length, all starting at zero.
 * Values come in one at a time through the setters, which store the byte as given with no range
 * check. They go out either through the getters, as signed bytes, or through getParams, as a flat
 * array of 29 unsigned ints. getParams reads the fields in their declaration order. When a value
 * is added or moved, the field list, its setter, the toString entry and the array index must be
 * changed together.
 */
package com.app.yakimplibrary.beans.settings;

import com.app.yakimplibrary.beans.DataBeanBase;

public class TcmReportBean extends DataBeanBase {
    /**
     * Each field is a signed Java byte, so a value above 127 is held as negative. For example,
     * (byte) 200 is stored as -56, read back as -56 from its getter, and returned as 200 by
     * getParams.
     */
    private byte status = 0;                    //情况
    private byte comprehensiveScore = 0;        //综合评分
    private byte heart = 0;                     //心
    private byte theLiver = 0;                  //肝
    private byte storageOfKidney = 0;           //肾
    private byte spleen = 0;                    //脾
    private byte stateOfFever = 0;              //热度状态
    private byte lifeEnergy = 0;                //活力/能量
    private byte internalCoordination = 0;      //内调
    private byte theQualityOfSleep = 0;         //睡眠质量
    private byte lifeRhythm = 0;                //生活节奏
    private byte cardiovascularFunction = 0;    //心血管功能
    private byte stateOfMind = 0;               //心态；
    private byte bodyMassIndex = 0;             //身体质量指数
    private byte sympatheticNerve = 0;          //交感神经
    private byte theParasympatheticNerve = 0;   //副交感神经
    private byte theCerebralVesselsSupplyBlood = 0;//脑血供
    private byte theRiseAndFallOfForm = 0;      //形气升降
    private byte upsAndDownsOfTheGas = 0;       //气血升降
    private byte viscosityOfBlood = 0;          //血液粘度
    private byte arterialElasticity = 0;        //动脉弹性；
    private byte bloodPressureCompliance = 0;   //血管顺应性
    private byte myocardialContractility = 0;   //心肌收缩力
    /**
     * month, day, hour and min fill getParams slots 23 to 26 in that order, after the 23
     * score-like bytes at slots 0 to 22.
     */
    private byte month = 0;
    private byte day = 0;
    private byte hour = 0;
    private byte min = 0;
    /**
     * sleepLength is the only 16-bit field and the only one that takes two slots in getParams.
     */
    private short sleepLength = 0;

    @Override
    public String toString() {
        return "TcmReportBean{" +
                "status=" + status +
                ", comprehensiveScore=" + comprehensiveScore +
                ", heart=" + heart +
                ", theLiver=" + theLiver +
                ", storageOfKidney=" + storageOfKidney +
                ", spleen=" + spleen +
                ", stateOfFever=" + stateOfFever +
                ", lifeEnergy=" + lifeEnergy +
                ", internalCoordination=" + internalCoordination +
                ", theQualityOfSleep=" + theQualityOfSleep +
                ", lifeRhythm=" + lifeRhythm +
                ", cardiovascularFunction=" + cardiovascularFunction +
                ", stateOfMind=" + stateOfMind +
                ", bodyMassIndex=" + bodyMassIndex +
                ", sympatheticNerve=" + sympatheticNerve +
                ", theParasympatheticNerve=" + theParasympatheticNerve +
                ", theCerebralVesselsSupplyBlood=" + theCerebralVesselsSupplyBlood +
                ", theRiseAndFallOfForm=" + theRiseAndFallOfForm +
                ", upsAndDownsOfTheGas=" + upsAndDownsOfTheGas +
                ", viscosityOfBlood=" + viscosityOfBlood +
                ", arterialElasticity=" + arterialElasticity +
                ", bloodPressureCompliance=" + bloodPressureCompliance +
                ", myocardialContractility=" + myocardialContractility +
                ", month=" + month +
                ", day=" + day +
                ", hour=" + hour +
                ", min=" + min +
                ", sleepLength=" + sleepLength +
                ", commandType=" + commandType +
                '}';
    }

    /**
     * Getters return the stored signed byte unchanged. Callers who need the 0 to 255 form should
     * use getParams or mask with 0xFF themselves.
     */
    public byte getArterialElasticity() {
        return arterialElasticity;
    }

    public byte getBloodPressureCompliance() {
        return bloodPressureCompliance;
    }

    public byte getBodyMassIndex() {
        return bodyMassIndex;
    }

    public byte getCardiovascularFunction() {
        return cardiovascularFunction;
    }

    public byte getComprehensiveScore() {
        return comprehensiveScore;
    }

    public byte getDay() {
        return day;
    }

    public byte getHeart() {
        return heart;
    }

    public byte getHour() {
        return hour;
    }

    public byte getInternalCoordination() {
        return internalCoordination;
    }

    public byte getLifeEnergy() {
        return lifeEnergy;
    }

    public byte getLifeRhythm() {
        return lifeRhythm;
    }

    public byte getMin() {
        return min;
    }

    public byte getMonth() {
        return month;
    }

    public byte getMyocardialContractility() {
        return myocardialContractility;
    }

    /**
     * Builds a new array on each call from the current field values, so a caller may change the
     * result without touching the bean, and later setter calls do not alter an array already
     * returned.
     */
    public int[] getParams() {
        // 6 * 4 + 5 gives 29 slots: 27 single-byte fields at indexes 0 to 26, and two for
        // sleepLength at 27 and 28. Adding a field without raising this size makes its index throw
        // ArrayIndexOutOfBoundsException.
        int[] params = new int[6 * 4 + 5];
        // & 0xFF undoes the sign extension that happens when a byte widens to int, so each slot
        // lies in 0 to 255. A stored -56 becomes 200, and a stored 100 stays 100.
        params[0] = status&0xFF;
        params[1] = comprehensiveScore&0xFF;
        params[2] = heart&0xFF;
        params[3] = theLiver&0xFF;
        params[4] = storageOfKidney&0xFF;
        params[5] = spleen&0xFF;
        params[6] = stateOfFever&0xFF;
        params[7] = lifeEnergy&0xFF;
        params[8] = internalCoordination&0xFF;
        params[9] = theQualityOfSleep&0xFF;
        params[10] = lifeRhythm&0xFF;
        params[11] = cardiovascularFunction&0xFF;
        params[12] = stateOfMind&0xFF;
        params[13] = bodyMassIndex&0xFF;
        params[14] = sympatheticNerve&0xFF;
        params[15] = theParasympatheticNerve&0xFF;
        params[16] = theCerebralVesselsSupplyBlood&0xFF;
        params[17] = theRiseAndFallOfForm&0xFF;
        params[18] = upsAndDownsOfTheGas&0xFF;
        params[19] = viscosityOfBlood&0xFF;
        params[20] = arterialElasticity&0xFF;
        params[21] = bloodPressureCompliance&0xFF;
        params[22] = myocardialContractility&0xFF;
        params[23] = month&0xFF;
        params[24] = day&0xFF;
        params[25] = hour&0xFF;
        params[26] = min&0xFF;
        // Splits sleepLength high byte first. For example, 480 is 0x01E0, giving 1 at index 27 and
        // 224 at index 28. The masks also handle a negative short: -1 shifts to -1 and masks to
        // 255, so both slots hold 255.
        params[27] = (sleepLength>>8)&0xFF;
        params[28] = sleepLength&0xFF;
        return params;
    }

    /**
     * Returns the signed short. A stored 0x8000 reads here as -32768, while getParams gives 128
     * and 0 for the same bits.
     */
    public short getSleepLength() {
        return sleepLength;
    }

    public byte getSpleen() {
        return spleen;
    }

    public byte getStateOfFever() {
        return stateOfFever;
    }

    public byte getStateOfMind() {
        return stateOfMind;
    }

    public byte getStatus() {
        return status;
    }

    public byte getStorageOfKidney() {
        return storageOfKidney;
    }

    public byte getSympatheticNerve() {
        return sympatheticNerve;
    }

    public byte getTheCerebralVesselsSupplyBlood() {
        return theCerebralVesselsSupplyBlood;
    }

    public byte getTheLiver() {
        return theLiver;
    }

    public byte getTheParasympatheticNerve() {
        return theParasympatheticNerve;
    }

    public byte getTheQualityOfSleep() {
        return theQualityOfSleep;
    }

    public byte getTheRiseAndFallOfForm() {
        return theRiseAndFallOfForm;
    }

    public byte getUpsAndDownsOfTheGas() {
        return upsAndDownsOfTheGas;
    }

    public byte getViscosityOfBlood() {
        return viscosityOfBlood;
    }

    /**
     * Each setter assigns the byte as given, with no range check. A later call simply replaces the
     * earlier value, and getParams picks up whatever is stored when it runs.
     */
    public void setArterialElasticity(byte arterialElasticity) {
        this.arterialElasticity = arterialElasticity;
    }

    public void setBloodPressureCompliance(byte bloodPressureCompliance) {
        this.bloodPressureCompliance = bloodPressureCompliance;
    }

    public void setBodyMassIndex(byte bodyMassIndex) {
        this.bodyMassIndex = bodyMassIndex;
    }

    public void setCardiovascularFunction(byte cardiovascularFunction) {
        this.cardiovascularFunction = cardiovascularFunction;
    }

    public void setComprehensiveScore(byte comprehensiveScore) {
        this.comprehensiveScore = comprehensiveScore;
    }

    public void setDay(byte day) {
        this.day = day;
    }

    public void setHeart(byte heart) {
        this.heart = heart;
    }

    public void setHour(byte hour) {
        this.hour = hour;
    }

    public void setInternalCoordination(byte internalCoordination) {
        this.internalCoordination = internalCoordination;
    }

    public void setLifeEnergy(byte lifeEnergy) {
        this.lifeEnergy = lifeEnergy;
    }

    public void setLifeRhythm(byte lifeRhythm) {
        this.lifeRhythm = lifeRhythm;
    }

    public void setMin(byte min) {
        this.min = min;
    }

    public void setMonth(byte month) {
        this.month = month;
    }

    public void setMyocardialContractility(byte myocardialContractility) {
        this.myocardialContractility = myocardialContractility;
    }

    /**
     * Takes a short, so a caller holding an int must cast. A value above 32767, such as 40000,
     * wraps to -25536 but keeps its bit pattern 0x9C40, and getParams still yields 156 and 64.
     */
    public void setSleepLength(short sleepLength) {
        this.sleepLength = sleepLength;
    }

    public void setSpleen(byte spleen) {
        this.spleen = spleen;
    }

    public void setStateOfFever(byte stateOfFever) {
        this.stateOfFever = stateOfFever;
    }

    public void setStateOfMind(byte stateOfMind) {
        this.stateOfMind = stateOfMind;
    }

    public void setStatus(byte status) {
        this.status = status;
    }

    public void setStorageOfKidney(byte storageOfKidney) {
        this.storageOfKidney = storageOfKidney;
    }

    public void setSympatheticNerve(byte sympatheticNerve) {
        this.sympatheticNerve = sympatheticNerve;
    }

    public void setTheCerebralVesselsSupplyBlood(byte theCerebralVesselsSupplyBlood) {
        this.theCerebralVesselsSupplyBlood = theCerebralVesselsSupplyBlood;
    }

    public void setTheLiver(byte theLiver) {
        this.theLiver = theLiver;
    }

    public void setTheParasympatheticNerve(byte theParasympatheticNerve) {
        this.theParasympatheticNerve = theParasympatheticNerve;
    }

    public void setTheQualityOfSleep(byte theQualityOfSleep) {
        this.theQualityOfSleep = theQualityOfSleep;
    }

    public void setTheRiseAndFallOfForm(byte theRiseAndFallOfForm) {
        this.theRiseAndFallOfForm = theRiseAndFallOfForm;
    }

    public void setUpsAndDownsOfTheGas(byte upsAndDownsOfTheGas) {
        this.upsAndDownsOfTheGas = upsAndDownsOfTheGas;
    }

    public void setViscosityOfBlood(byte viscosityOfBlood) {
        this.viscosityOfBlood = viscosityOfBlood;
    }
}
