/*
 * Read-only user profile that stores height, weight, age and sex as integers. The F getters and
 * toString divide height and weight by 10.
 */
package com.app.yakimplibrary.beans.control;

import com.app.yakimplibrary.beans.DataBeanBase;

public class ConBiaUserBean extends DataBeanBase{
    private int height;
    private int weight;
    private int age;
    private int sex;

    public int getAge() {
        return age;
    }

    public int getHeight() {
        return height;
    }

    /**
     * For example, a stored height of 1755 gives 175.5. Casting before dividing keeps the decimal,
     * while height / 10 would give 175.
     */
    public double getHeightF(){
        return (double) height / 10;
    }

    public int getSex() {
        return sex;
    }

    public int getWeight() {
        return weight;
    }

    public double getWeightF(){
        return (double) weight / 10;
    }

    @Override
    public String toString() {
        return
                "ConBiaUserBean{" +
                "height=" + (double) height / 10
                        + ", weight=" + (double) weight  / 10
                        + ", age=" + age
                        + ", sex=" + sex
                        + ", commandType=" + commandType
                        + '}';
    }
}
