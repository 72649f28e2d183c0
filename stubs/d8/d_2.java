package d8;

/** kotlinx.coroutines' default scheduler (Dispatchers.Default), under the shrunk name the first commit calls. Plain stand-in. */
public final class d_2 {}
