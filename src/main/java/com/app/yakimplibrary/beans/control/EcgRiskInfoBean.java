/*
 * Holds one electrocardiogram risk result as thirty-two independent int fields, one per
 * abnormality, and exposes them through plain getters plus a toString that prints every field. The
 * class declares no constructor or setters, so each field reads as zero until it is written from
 * outside these methods. No range, flag meaning or consistency between related fields is enforced
 * here.
 */
package com.app.yakimplibrary.beans.control;

import com.app.yakimplibrary.beans.DataBeanBase;

/**
 * @type bean
 * 作用：心电异常风险信息
 */
public class EcgRiskInfoBean extends DataBeanBase {
    /**
     * Every risk field below is a bare int with no validation: negative or large values are stored
     * and returned as given, and an unset field reads 0.
     */
    private int arrest;//停搏
    private int irregularHeartbeat;//心律不齐
    private int bradycardia;//心动过缓
    private int tachycardia;//心动过速
    private int prematureAtrialContractions;//房性早搏
    private int triptych;//三联律
    private int bigeminy;//二联律
    private int prematureVentricularContractions ;//室性早搏
    private int atrialFlutter;//房扑
    private int paroxysmalVentricularTachycardia;//阵发性室性心动过速
    private int paroxysmalSupraventricularTachycardia;//阵发性室上性心动过速
    private int junctionalPrematureBeats;//交界性早搏
    private int atrialHypertrophy;//心房肥大
    private int ventricularFibrillation;//室颤
    private int ventricularFlutter;//室扑
    private int atrialFibrillation;//心房纤颤
    /**
     * The two myocardial infarction subtype fields and the general myocardialInfarction field
     * further down are stored separately; nothing here derives one from the others, so a caller
     * must check each field it cares about.
     */
    private int myocardialInfarction_damageType;//心肌梗塞 - 损伤型
    private int myocardialInfarction_ischemicType;//心肌梗塞 - 缺血型
    private int myocardialIschemia;//心肌缺血
    private int ventricularHypertrophy;//心室肥大
    private int atrialEscaping;//心房逸搏
    private int ventricularEscapeBeat;//心室逸搏
    private int junctionalEscapeStroke;//交界性逸搏、交界性逸搏心律
    private int myocardialInfarction;//心肌梗塞
    /**
     * The general atrioventricularBlock field and the first-, second- and third-degree fields are
     * likewise unrelated in this class: a nonzero degree field says nothing about
     * atrioventricularBlock, which is read on its own.
     */
    private int thirdDegreeAtrioventricularBlock;//三度房室传导阻滞、完全性房室分离
    private int atrioventricularBlock;//房室传导阻滞
    private int secondDegreeAtrioventricularBlock;//二度房室传导阻滞
    private int firstdegreeAtrioventricularBlock;//一度房室传导阻滞
    private int preExcitationSyndrome;//预激综合征
    private int leftAnteriorFascicularBlock;//左前分支阻滞
    /**
     * The branch block field names are used as they stand; they appear verbatim in toString output
     * and in the getter names, so renaming a field changes both.
     */
    private int rightEastBranchBlock;//右束支阻滞
    private int leftEastBranchBlock;//左束支阻滞

    /**
     * Builds the text by concatenating every field in declaration order, each as name=value, so a
     * fresh instance prints all thirty-two fields as 0; a new field must be added here too or it
     * will be absent from the printed text.
     */
    @Override
    public String toString() {
        return "EcgRiskInfoBean{" +
                "arrest=" + arrest +
                ", irregularHeartbeat=" + irregularHeartbeat +
                ", bradycardia=" + bradycardia +
                ", tachycardia=" + tachycardia +
                ", prematureAtrialContractions=" + prematureAtrialContractions +
                ", triptych=" + triptych +
                ", bigeminy=" + bigeminy +
                ", prematureVentricularContractions=" + prematureVentricularContractions +
                ", atrialFlutter=" + atrialFlutter +
                ", paroxysmalVentricularTachycardia=" + paroxysmalVentricularTachycardia +
                ", paroxysmalSupraventricularTachycardia=" + paroxysmalSupraventricularTachycardia +
                ", junctionalPrematureBeats=" + junctionalPrematureBeats +
                ", atrialHypertrophy=" + atrialHypertrophy +
                ", ventricularFibrillation=" + ventricularFibrillation +
                ", ventricularFlutter=" + ventricularFlutter +
                ", atrialFibrillation=" + atrialFibrillation +
                ", myocardialInfarction_damageType=" + myocardialInfarction_damageType +
                ", myocardialInfarction_ischemicType=" + myocardialInfarction_ischemicType +
                ", myocardialIschemia=" + myocardialIschemia +
                ", ventricularHypertrophy=" + ventricularHypertrophy +
                ", atrialEscaping=" + atrialEscaping +
                ", ventricularEscapeBeat=" + ventricularEscapeBeat +
                ", junctionalEscapeStroke=" + junctionalEscapeStroke +
                ", myocardialInfarction=" + myocardialInfarction +
                ", thirdDegreeAtrioventricularBlock=" + thirdDegreeAtrioventricularBlock +
                ", atrioventricularBlock=" + atrioventricularBlock +
                ", secondDegreeAtrioventricularBlock=" + secondDegreeAtrioventricularBlock +
                ", firstdegreeAtrioventricularBlock=" + firstdegreeAtrioventricularBlock +
                ", preExcitationSyndrome=" + preExcitationSyndrome +
                ", leftAnteriorFascicularBlock=" + leftAnteriorFascicularBlock +
                ", rightEastBranchBlock=" + rightEastBranchBlock +
                ", leftEastBranchBlock=" + leftEastBranchBlock +
                '}';
    }

    /**
     * Each getter returns its field unchanged; the getters are ordered alphabetically, not in
     * declaration order, so check the field list above when adding an accessor.
     */
    public int getArrest() {
        return arrest;
    }

    public int getAtrialEscaping() {
        return atrialEscaping;
    }

    public int getAtrialFibrillation() {
        return atrialFibrillation;
    }

    public int getAtrialFlutter() {
        return atrialFlutter;
    }

    public int getAtrialHypertrophy() {
        return atrialHypertrophy;
    }

    /**
     * Returns the general block value on its own; it is not computed from the degree fields.
     */
    public int getAtrioventricularBlock() {
        return atrioventricularBlock;
    }

    public int getBigeminy() {
        return bigeminy;
    }

    public int getBradycardia() {
        return bradycardia;
    }

    /**
     * The lower-case d in this name matches the field firstdegreeAtrioventricularBlock, so callers
     * must use this exact spelling.
     */
    public int getFirstdegreeAtrioventricularBlock() {
        return firstdegreeAtrioventricularBlock;
    }

    public int getIrregularHeartbeat() {
        return irregularHeartbeat;
    }

    public int getJunctionalEscapeStroke() {
        return junctionalEscapeStroke;
    }

    public int getJunctionalPrematureBeats() {
        return junctionalPrematureBeats;
    }

    public int getLeftAnteriorFascicularBlock() {
        return leftAnteriorFascicularBlock;
    }

    public int getLeftEastBranchBlock() {
        return leftEastBranchBlock;
    }

    /**
     * Returns only the general infarction field; it does not combine the damage and ischemic
     * subtype values read by the next two getters.
     */
    public int getMyocardialInfarction() {
        return myocardialInfarction;
    }

    public int getMyocardialInfarction_damageType() {
        return myocardialInfarction_damageType;
    }

    public int getMyocardialInfarction_ischemicType() {
        return myocardialInfarction_ischemicType;
    }

    public int getMyocardialIschemia() {
        return myocardialIschemia;
    }

    public int getParoxysmalSupraventricularTachycardia() {
        return paroxysmalSupraventricularTachycardia;
    }

    public int getParoxysmalVentricularTachycardia() {
        return paroxysmalVentricularTachycardia;
    }

    public int getPreExcitationSyndrome() {
        return preExcitationSyndrome;
    }

    public int getPrematureAtrialContractions() {
        return prematureAtrialContractions;
    }

    public int getPrematureVentricularContractions() {
        return prematureVentricularContractions;
    }

    public int getRightEastBranchBlock() {
        return rightEastBranchBlock;
    }

    public int getSecondDegreeAtrioventricularBlock() {
        return secondDegreeAtrioventricularBlock;
    }

    public int getTachycardia() {
        return tachycardia;
    }

    public int getThirdDegreeAtrioventricularBlock() {
        return thirdDegreeAtrioventricularBlock;
    }

    public int getTriptych() {
        return triptych;
    }

    public int getVentricularEscapeBeat() {
        return ventricularEscapeBeat;
    }

    public int getVentricularFibrillation() {
        return ventricularFibrillation;
    }

    public int getVentricularFlutter() {
        return ventricularFlutter;
    }

    public int getVentricularHypertrophy() {
        return ventricularHypertrophy;
    }
}
